/*
 * A fragment whose CalendarView writes each newly picked date into tvDate, with the layout padded
 * below the status bar.
 */
package com.cytarix.memoryprotector.module.calender

import com.cytarix.memoryprotector.base.BaseBindingFragment
import com.cytarix.memoryprotector.databinding.FragmentCalenderBinding
import com.cytarix.memoryprotector.utils.ScreenUtil
import dagger.hilt.android.AndroidEntryPoint

/** A month calendar; the picked date is shown under it. */
@AndroidEntryPoint(BaseBindingFragment::class)
class CalenderFragment : Hilt_CalenderFragment<FragmentCalenderBinding>() {
    override fun initView(binding: FragmentCalenderBinding) {
        ScreenUtil.setStatusBarHeightToPadding(binding.container)
        // CalendarView counts months from 0, so 1 is added: month 0, day 5 of year Y shows as
        // Y年1月5日.
        binding.calendarView.setOnDateChangeListener { _, year, month, day ->
            binding.tvDate.text = "${year}年${month + 1}月${day}日"
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
