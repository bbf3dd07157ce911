/*
 * Parses each result's transaction time as an ISO local date-time in the device's default zone and
 * compares the two instants.
 */
package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.model.ServerResult
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Orders server results by transaction time, newest first.
 */
class ServerResultTimeComparator<T> : Comparator<ServerResult> {
    override fun compare(o1: ServerResult, o2: ServerResult): Int {
        // o2 is passed first, so the later time sorts ahead, e.g. 10:00 before 09:00. Text that
        // fails to parse throws DateTimeParseException.
        return compareValues(
            ZonedDateTime.parse(
                o2.infoObjectTransactionTime,
                DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.systemDefault())
            ),
            ZonedDateTime.parse(
                o1.infoObjectTransactionTime,
                DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.systemDefault())
            )
        )
    }
}
