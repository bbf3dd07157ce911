/*
 * Turns epoch milliseconds into a time in the device's zone; 0 counts as unset and yields null.
 */
package com.selleza.indorroad.utils.extensions

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

fun convertToZonedDateTime(milliseconds: Long): ZonedDateTime? =
    if (milliseconds != 0L)
        Instant
            .ofEpochMilli(milliseconds)
            .atZone(ZoneId.systemDefault())
    else
        null
