/*
 * Formats Date and ZonedDateTime values as display or file-name strings. The Date variants treat
 * the epoch, Date(0), as unset and return null or an empty string for it; they format with the
 * default FORMAT locale. The ZonedDateTime variants have no such check and use the formatter's
 * default locale.
 */
package com.selleza.indorroad.utils.extensions

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * Returns null rather than an empty string for Date(0), unlike the two functions below.
 */
fun Date.convertToReadable(): String? {
    return if (this != Date(0)) {
        SimpleDateFormat(
            "dd.MM.yyyy",
            Locale.getDefault(Locale.Category.FORMAT)
        ).format(this)
    } else {
        null
    }
}

fun Date.convertToReadableDateWithTime(): String {
    return if (this == Date(0))
        ""
    else
        SimpleDateFormat(
            "dd.MM.yyyy HH:mm:ss",
            Locale.getDefault(Locale.Category.FORMAT)
        ).format(this)
}

fun Date.convertToReadableTime(): String {
    return if (this == Date(0))
        ""
    else
        SimpleDateFormat(
            "yyyy-MM-dd_HH-mm",
            Locale.getDefault(Locale.Category.FORMAT)
        ).format(this)
}

/**
 * Gives midnight at the start of that day in the device's default zone.
 */
fun LocalDate.toZonedDateTime(): ZonedDateTime =
    this.atStartOfDay(ZoneId.systemDefault())


fun ZonedDateTime.convertToReadable(): String {
    val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    return this.format(formatter)
}

fun ZonedDateTime.convertToReadableDateWithTime(): String {
    val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")
    return this.format(formatter)
}

fun ZonedDateTime.convertToReadableWithUnderscore(): String {
    val formatter = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")
    return this.format(formatter)
}
