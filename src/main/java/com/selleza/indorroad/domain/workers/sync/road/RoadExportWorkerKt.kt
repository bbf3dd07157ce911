/*
 * Shared constants for the road export sync: HTTP status codes 200, 201 and 204, a small numeric
 * tolerance, an error key and a time zone ID.
 */
package com.selleza.indorroad.domain.workers.sync.road

internal const val TWO_POINTS_DIFFERENCES = 1e-8
const val FATAL_EXPORT_ERROR = "FATAL_EXPORT_ERROR"
internal const val SERVER_SUCCESS_CREATE_RESULT = 201
internal const val SERVER_OK_RESULT = 200
internal const val SERVER_TIME_SETTINGS = "Asia/Tomsk"
internal const val SERVER_NO_CONTENT_RESULT = 204
