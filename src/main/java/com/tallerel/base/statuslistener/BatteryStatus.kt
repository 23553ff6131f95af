package com.tallerel.base.statuslistener

/**
 * One reading of the battery broadcast: [level] out of [scale]; [status] and [plugged] are
 * BatteryManager's BATTERY_STATUS_* and BATTERY_PLUGGED_* values; [voltage] in millivolts and
 * [temperature] in tenths of a degree Celsius. An extra the broadcast lacks reads -1 (status:
 * BATTERY_STATUS_UNKNOWN, plugged: 0).
 */
data class BatteryStatus(
    val level: Int,
    val scale: Int,
    val status: Int,
    val plugged: Int,
    val voltage: Int,
    val temperature: Int
)
