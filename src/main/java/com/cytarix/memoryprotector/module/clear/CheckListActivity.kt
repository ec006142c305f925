/*
 * Base screen for lists where the user picks items and acts on them: a subclass supplies the
 * adapter, load and act. initView wires the grid and the button, and refresh loads the items into
 * the adapter, clears every check and toggles the empty text.
 */
package com.cytarix.memoryprotector.module.clear

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.cytarix.memoryprotector.base.BaseActivity
import com.cytarix.memoryprotector.databinding.ActivityCheckListBinding
import com.cytarix.memoryprotector.ext.setBlockingOnClickListener
import com.cytarix.memoryprotector.utils.ScreenUtil

/**
 * The items of load in a grid of columns, each with a check box, and a button named action that
 * hands the checked ones to act. An empty list shows 暂无内容.
 */
abstract class CheckListActivity<T>(
    private val heading: String, private val action: String, private val columns: Int
) : BaseActivity<ActivityCheckListBinding>() {

    abstract val mAdapter: CheckAdapter<T, *>

    abstract fun load(): List<T>

    abstract fun act(checked: List<T>)

    override fun ActivityCheckListBinding.initView() {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setOnClickListener { finish() }
        tvTitle.text = heading
        btnAction.text = action
        rvList.layoutManager = GridLayoutManager(this@CheckListActivity, columns)
        rvList.adapter = mAdapter
        // Taps within the blocking interval are dropped, so act runs once per press, and the
        // checked items are read at tap time.
        btnAction.setBlockingOnClickListener { act(mAdapter.checked) }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
        refresh()
    }

    /**
     * Called by initRequestData and by subclasses after act; every call unchecks all rows.
     */
    fun refresh() {
        val list = load()
        mAdapter.setData(list)
        mViewBinding.tvEmpty.isVisible = list.isEmpty()
    }
}
