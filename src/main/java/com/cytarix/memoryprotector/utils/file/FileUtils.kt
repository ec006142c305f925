/*
 * Measures, lists and deletes files for the cleaning screens; getCacheFiles reports each top-level
 * entry of the cache folders with the recursive size from getSize, and formatSize turns byte
 * counts into the labels the screens show.
 */
package com.cytarix.memoryprotector.utils.file

import android.content.Context
import java.io.File
import java.util.Locale

object FileUtils {
    /**
     * Null, empty and blank paths count as missing without touching the disk.
     */
    fun isExists(path: String?): Boolean = !path.isNullOrBlank() && File(path).exists()

    /** Bytes in a file, or in everything below a folder. */
    fun getSize(file: File): Long = file.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    /** The entries of the app's cache folders (cacheDir, externalCacheDir), each with its size. */
    fun getCacheFiles(context: Context): List<FileBean> =
        listOfNotNull(context.cacheDir, context.externalCacheDir).flatMap { it.listFiles().orEmpty().asList() }
            .map { FileBean(it.name, it.absolutePath, getSize(it), it.lastModified()) }

    /** Deletes a file, or a folder's contents and the folder; true when nothing is left. */
    fun delete(path: String): Boolean = File(path).deleteRecursively()

    /** 512 gives "512B", 1536 gives "1.50KB", 12 MiB gives "12.00MB". */
    fun formatSize(size: Long): String {
        // Below 1024 the raw count is shown without decimals, negatives included, so 1023 gives
        // "1023B".
        if (size < 1024) return "${size}B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size / 1024.0
        var unit = 0
        // Divides until the value is below 1024 or the unit is TB; 2^50 bytes stops at TB and
        // gives "1024.00TB".
        while (value >= 1024 && unit < units.lastIndex) {
            value /= 1024
            unit++
        }
        // Locale.US keeps the decimal point a dot whatever the device language is.
        return String.format(Locale.US, "%.2f%s", value, units[unit])
    }
}
