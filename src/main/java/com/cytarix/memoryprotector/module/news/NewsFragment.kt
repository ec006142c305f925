/*
 * A fragment that pads its container below the status bar and loads a fixed news page into
 * webNews, showing the progress bar until the page finishes.
 */
package com.cytarix.memoryprotector.module.news

import com.cytarix.memoryprotector.base.BaseBindingFragment
import com.cytarix.memoryprotector.databinding.FragmentNewsBinding
import com.cytarix.memoryprotector.ext.loadWithProgress
import com.cytarix.memoryprotector.utils.ScreenUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class NewsFragment : Hilt_NewsFragment<FragmentNewsBinding>() {
    override fun initView(binding: FragmentNewsBinding) {
        ScreenUtil.setStatusBarHeightToPadding(binding.container)
        binding.webNews.loadWithProgress("https://news.example/", binding.progressBar)
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
