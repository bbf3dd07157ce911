/*
 * Converts a ZonedDateTime to epoch milliseconds, dropping sub-second precision.
 */
package com.selleza.indorroad.common

import java.time.ZonedDateTime

fun ZonedDateTime.toLong(): Long? {
    return this.toInstant().epochSecond * 1000
}
