/*
 * Base screen for read-only facts: initView sets up the title bar, and then showRows formats
 * rows() into the single text view.
 */
package com.cytarix.memoryprotector.module

import com.cytarix.memoryprotector.base.BaseActivity
import com.cytarix.memoryprotector.databinding.ActivityInfoBinding
import com.cytarix.memoryprotector.utils.ScreenUtil

/** A screen titled heading that lists the label and value pairs of rows, one a line. */
abstract class InfoActivity(private val heading: String) : BaseActivity<ActivityInfoBinding>() {

    abstract fun rows(): List<Pair<String, String>>

    override fun ActivityInfoBinding.initView() {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setOnClickListener { finish() }
        tvTitle.text = heading
        showRows()
    }

    open fun showRows() {
        // Rows are joined with a full-width colon, one per line: A to 1 and B to 2 give A：1 and
        // then B：2.
        mViewBinding.tvInfo.text = rows().joinToString("\n") { "${it.first}：${it.second}" }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
