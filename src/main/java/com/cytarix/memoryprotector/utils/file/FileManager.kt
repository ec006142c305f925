/*
 * Lists files under external storage as FileBeans: it walks the tree top-down and keeps the
 * regular files that pass a filter on size or lowercased extension. Each getter starts a new walk,
 * so asking for several kinds reads the whole tree several times. getWechatFiles instead walks
 * each WECHAT_DIRS folder below the root and joins the results. The single instance comes from the
 * companion's lazy property.
 */
package com.cytarix.memoryprotector.utils.file

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Finds files on external storage. Each list walks it again through scan, filtered by kind.
 */
class FileManager private constructor() {

    /** Files of BIG_FILE_SIZE or more. */
    fun getBigFiles(context: Context): List<FileBean> = scan(root()) { it.length() >= BIG_FILE_SIZE }

    /**
     * The extension is lowercased first, so "A.APK" counts; a file with no extension has an empty
     * one and matches no set.
     */
    fun getApkFiles(context: Context): List<FileBean> = scan(root()) { it.extension.lowercase() == "apk" }

    fun getAudioFiles(context: Context): List<FileBean> = scan(root()) { it.extension.lowercase() in AUDIO }

    fun getImageFiles(context: Context): List<FileBean> = scan(root()) { it.extension.lowercase() in IMAGE }

    fun getVideoFiles(context: Context): List<FileBean> = scan(root()) { it.extension.lowercase() in VIDEO }

    /** Every file under WeChat's storage folders. */
    fun getWechatFiles(context: Context): List<FileBean> = WECHAT_DIRS.flatMap { scan(File(root(), it)) { true } }

    private fun root(): File = Environment.getExternalStorageDirectory()

    /**
     * isFile drops folders, and a start folder that does not exist yields no files, so a missing
     * folder gives an empty list.
     */
    private fun scan(dir: File, filter: (File) -> Boolean): List<FileBean> =
        dir.walkTopDown().filter { it.isFile && filter(it) }
            .map { FileBean(it.name, it.absolutePath, it.length(), it.lastModified()) }
            .toList()

    companion object {
        // 10 MiB, that is 10,485,760 bytes; a file of exactly this size counts as big.
        const val BIG_FILE_SIZE = 10L * 1024 * 1024
        private val AUDIO = setOf("mp3", "wav", "aac", "amr", "flac", "m4a", "ogg", "wma")
        private val IMAGE = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
        private val VIDEO = setOf("mp4", "3gp", "avi", "mkv", "mov", "flv", "wmv", "rmvb")
        private val WECHAT_DIRS = listOf("tencent/MicroMsg", "Android/data/com.tencent.mm")

        val instance: FileManager? by lazy { FileManager() }
    }
}
