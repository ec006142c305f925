/*
 * optimize scans four file groups into all, and clean deletes the first two of them, so the order
 * of the list decides what clean removes.
 */
package com.cytarix.memoryprotector.module.clear.cache

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cytarix.memoryprotector.utils.file.FileBean
import com.cytarix.memoryprotector.utils.file.FileManager
import com.cytarix.memoryprotector.utils.file.FileUtils

/**
 * The categories that the clean screen lists: the app's cache, APK files, audio files, big files.
 */
class PhoneOptimizeViewModel(application: Application) : AndroidViewModel(application) {
    class Category(val name: String, val files: List<FileBean>) {
        /**
         * Fixed when the category is built: files of 10 and 30 bytes give 40, even if those files
         * change later.
         */
        val size = files.sumOf { it.size }
    }

    val all = MutableLiveData<List<Category>>()

    fun optimize() {
        val context = getApplication<Application>()
        val manager = FileManager.instance
        // A null FileManager.instance leaves the APK, audio and big file groups empty, while cache
        // files still come from FileUtils.
        all.value = listOf(
            Category("缓存垃圾", FileUtils.getCacheFiles(context)),
            Category("安装包", manager?.getApkFiles(context).orEmpty()),
            Category("音频文件", manager?.getAudioFiles(context).orEmpty()),
            Category("大文件", manager?.getBigFiles(context).orEmpty())
        )
    }

    /** Deletes the cache and APK files of the last optimize; gives the bytes freed. */
    fun clean(): Long = all.value.orEmpty().take(2).sumOf { category ->
        category.files.forEach { FileUtils.delete(it.path) }
        category.size
    }
}
