/*
 * Turns a year.month.day date string into day.month.year form for display.
 */
package com.selleza.indorroad.presentation.ui.license.main

import java.time.LocalDate
import java.time.format.DateTimeFormatter

fun String?.toPresentationDate(): String? {
    if (this == null) return null
    return try {
        val datePattern: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
        val parsedDate = LocalDate.parse(this, datePattern)

        val desiredFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        desiredFormat.format(parsedDate)
    } catch (e: Exception) {
        // Any input that does not match yyyy.MM.dd gives null instead of throwing.
        null
    }
}
