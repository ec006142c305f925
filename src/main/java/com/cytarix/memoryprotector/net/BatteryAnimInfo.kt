/*
 * Gson-parsed animation entry; either field stays null when absent from the JSON.
 */
package com.cytarix.memoryprotector.net

import com.google.gson.annotations.SerializedName

data class BatteryAnimInfo(
    @SerializedName("png") var png: String? = null,
    @SerializedName("gif") var gif: String? = null
)
