/*
 * Writes an info-level log under RoadExportWorker.TAG, prefixed "upsertSegments", saying the
 * segment at the given index was created.
 */
package com.selleza.indorroad.domain.workers.sync.road

import android.util.Log

internal fun RoadExportWorker.logSegmentCreated(index: Int) {
    val message = "Сегмент №:$index успешно создан"
    Log.i(RoadExportWorker.TAG, "upsertSegments: $message")
}
