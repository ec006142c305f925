/*
 * Base screen for file cleaning: subclasses give a title and load, and may change describe,
 * onItemClick and clean. show runs load, keeps the result in files, maps it to name and describe
 * pairs for FileAdapter, and fills in the total and the empty state. Adapter rows are built from
 * files in order, so a row position indexes files directly.
 */
package com.cytarix.memoryprotector.module.clear

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytarix.memoryprotector.base.BaseActivity
import com.cytarix.memoryprotector.databinding.ActivityFileCleanBinding
import com.cytarix.memoryprotector.ext.setBlockingOnClickListener
import com.cytarix.memoryprotector.utils.ScreenUtil
import com.cytarix.memoryprotector.utils.file.FileBean
import com.cytarix.memoryprotector.utils.file.FileUtils
import com.cytarix.memoryprotector.utils.toast

/**
 * A list of files (name and describe), their total and a clean button; an empty state when there
 * are none. The list is loaded again on each resume and after a clean.
 */
abstract class FileCleanActivity : BaseActivity<ActivityFileCleanBinding>() {
    protected var files = emptyList<FileBean>()

    abstract val screenTitle: String

    abstract fun load(): List<FileBean>

    open fun describe(file: FileBean): String = FileUtils.formatSize(file.size)

    open fun onItemClick(position: Int) {}

    /** Deletes the listed files; gives the bytes freed. */
    open fun clean(): Long = files.sumOf { FileUtils.delete(it.path); it.size }

    /**
     * Created lazily on first use in initView; its tap callback dispatches to the subclass's
     * onItemClick.
     */
    private val mAdapter by lazy { FileAdapter { onItemClick(it) } }

    override fun ActivityFileCleanBinding.initView() {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setOnClickListener {
            finish()
        }
        tvTitle.text = screenTitle
        rvFile.layoutManager = LinearLayoutManager(this@FileCleanActivity)
        rvFile.adapter = mAdapter
        btnClean.setBlockingOnClickListener {
            // The default clean adds up the sizes from the last load, so files of 100 and 250
            // bytes show 350 in the toast. show then rebuilds the list and total from a new load.
            val freed = clean()
            show()
            toast("已清理${FileUtils.formatSize(freed)}")
        }
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

    override fun onResume() {
        super.onResume()
        show()
    }

    private fun show() {
        files = load()
        mAdapter.setData(files.map { it.name to describe(it) })
        mViewBinding.tvTotal.text = "共${files.size}项，${FileUtils.formatSize(files.sumOf { it.size })}"
        mViewBinding.tvEmpty.isVisible = files.isEmpty()
    }
}
