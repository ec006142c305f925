/*
 * Groups battery status readings, all kept as text, in one mutable record.
 */
package com.cytarix.memoryprotector.module.battery

data class SystemDetails(
    var curBattery:String = "",
    var batteryType:String = "",
    var isCharging:String = "",
    var temperature :String = "",
    var batteryVolt:String = ""
)
