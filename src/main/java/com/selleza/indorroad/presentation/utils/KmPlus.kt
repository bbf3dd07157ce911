/*
 * Converts between kilometre values and the km+m text form, building the text from the Double's
 * own string digits; for example, 4.3 gives 4+3, and km 4 with 345.6 m gives 4.3456.
 */
package com.selleza.indorroad.presentation.utils

/**
 * Example: 4.3456 -> 4+3456
 */
fun convertDoubleToKmPlusAsString(value: Double?): String? {
    if (value == null)
        return null

    val stringValue = value.toString()

    var left = ""
    for (i in stringValue.indices) {
        if (stringValue[i] == '.') break
        left += stringValue[i]
    }

    var right = ""
    for (i in stringValue.indices.reversed()) {
        if (stringValue[i] == '.') break
        right += stringValue[i]
    }

    return "$left+${right.reversed()}"
}

fun convertKmPlusToDouble(km: Int, meter: Double): Double {
    return km.toDouble() + meter / 1000.0
}
