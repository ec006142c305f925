/*
 * Forwards Aria's download callbacks to a BatterySetActivity. setListener must be called with that
 * activity before any callback runs, because mObj is lateinit.
 */
package com.cytarix.memoryprotector.module.battery

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `BatterySetActivity$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    private lateinit var mObj: BatterySetActivity
    override fun onTaskRunning(task: DownloadTask) {
        mObj.running(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        mObj.taskComplete(task)
    }

    override fun setListener(obj: Any) {
        mObj = obj as BatterySetActivity
    }
}
