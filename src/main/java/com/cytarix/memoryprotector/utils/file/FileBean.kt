package com.cytarix.memoryprotector.utils.file

/** A file that a scan found; time is its last change, in milliseconds. */
data class FileBean(val name: String, val path: String, val size: Long, val time: Long)
