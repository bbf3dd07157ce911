package com.selleza.indorroad.domain.workers.json.imports

import android.util.Log
import com.selleza.indorroad.domain.json.SegmentJson
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import java.util.UUID

class ImportSegmentMapper(
    private val mainMap: Map<Int, Int>,
    private val worker: JsonImportWorker,
) {
    // Inserts each segment as a copy with id 0 and a fresh UUID; maps the original id to the inserted one.
    suspend operator fun invoke(
        domains: Array<SegmentJson>,
    ): Map<Int, Int> {
        val map = mainMap
        val repository: PipeRepository = worker.pipeRepository
        // A segment whose main segment has no entry in mainMap gets main segment id 0.
        return domains.associate { item ->
            val domain = item.segment
            val internalSegmentId = map[item.mainSegmentId] ?: 0
            Log.i(JsonImportWorker.TAG, "internalSegmentId $internalSegmentId, $map")
            // Each copy is inserted even when ids repeat; the returned map keeps the last inserted
            // id.
            domain.id to repository.insertSegment(
                domain.copy(
                    id = 0,
                    externalId = UUID.randomUUID()
                ),
                internalSegmentId
            ).toInt()
        }
    }
}
