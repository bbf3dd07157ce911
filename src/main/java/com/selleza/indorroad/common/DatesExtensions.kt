package com.selleza.indorroad.common

import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.max
import kotlin.math.min

fun Date.diffToStringRu(date2: Date = Date()): String {
    return dateDiffTo(
        date1 = this,
        date2 = date2,
        ::dateDiffToStringRu
    )
}

fun Date.diffToStringIso(date2: Date = Date()): String {
    return dateDiffTo(
        date1 = this,
        date2 = date2,
        ::dateDiffToStringIso
    )
}

fun Date.diffToStringMinutes(date2: Date = Date()): String {
    val maxDate = max(this.time, date2.time)
    val minDate = min(this.time, date2.time)
    // Integer division truncates, so a gap of 59999 ms gives 0 and the "less than a minute" text.
    val diffMinutes = (maxDate - minDate) / 60000

    return if (diffMinutes == 0L) {
        "менее минуты"
    } else {
        "$diffMinutes мин."
    }
}

fun Date.toIsoString(): String {
    // SimpleDateFormat without arguments uses the default locale and time zone; Z writes the
    // offset as, for example, +0300.
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(this)
}

private fun dateDiffTo(
    date1: Date,
    date2: Date,
    printFun: (
        days: Int,
        hours: Int,
        minutes: Int,
        seconds: Int,
    ) -> String
): String {
    val maxDate = max(date1.time, date2.time)
    val minDate = min(date1.time, date2.time)
    val diff = (maxDate - minDate) / 1000

    val minutes = (diff / 60)
    val hours = (diff / 3600)
    val days = (diff / 86400).toInt()
    // Example: a gap of 90061 s gives days 1, hours 25 - 24 = 1, minutes 1501 - 1500 = 1 and
    // seconds 1.
    val hours2 = (hours - days * 24).toInt()
    val minutes2 = (minutes - hours * 60).toInt()
    val seconds = (diff - minutes * 60).toInt()

    return printFun(days, hours2, minutes2, seconds)
}

private fun dateDiffToStringRu(
    days: Int,
    hours2: Int,
    minutes2: Int,
    seconds: Int
): String {
    // Zero parts are left out, so two equal dates give an empty string.
    return ("" +
            (if (days > 0) " $days сут." else "") +
            (if (hours2 > 0) " $hours2 ч." else "") +
            (if (minutes2 > 0) " $minutes2 мин." else "") +
            (if (seconds > 0) " $seconds сек." else "")).trim()
}

private fun dateDiffToStringIso(
    days: Int,
    hours2: Int,
    minutes2: Int,
    seconds: Int
): String {
    fun appendZero(value: Int) = if (value < 10) "0$value" else value.toString()

    // Once a larger unit is shown, every smaller one follows zero-padded: 1 h 0 min 5 s gives
    // 01:00:05, and days are unpadded, as in 1d01:00:05.
    return "" +
            (if (days > 0) "${days}d" else "") +
            (if (days > 0 || hours2 > 0) (appendZero(hours2) + ":") else "") +
            (if (days > 0 || hours2 > 0 || minutes2 > 0) (appendZero(minutes2) + ":") else "") +
            (if (days > 0 || hours2 > 0 || minutes2 > 0 || seconds > 0) appendZero(seconds) else "")
}
