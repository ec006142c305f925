package com.cytarix.memoryprotector.utils.file

import android.content.Context
import java.io.File

// PLACEHOLDER until its issue lands.
class FileManager {
    fun getBigFiles(context: Context): List<File> = emptyList()

    companion object {
        val instance: FileManager? = FileManager()
    }
}
