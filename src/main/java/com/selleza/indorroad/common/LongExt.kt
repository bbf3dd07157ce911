/*
 * Converts nullable epoch milliseconds into a system-zone ZonedDateTime, passing null through.
 */
package com.selleza.indorroad.common

import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

fun Long?.toZonedDateTime(): ZonedDateTime? {
    return this?.let {
        ZonedDateTime.ofInstant(
            Date(it).toInstant(),
            ZoneId.systemDefault()
        )
    }
}
