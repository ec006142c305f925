package com.cytarix.memoryprotector.utils.file

import java.io.File

object FileUtils {
    fun isExists(path: String?): Boolean = !path.isNullOrBlank() && File(path).exists()
}
