/*
 * Inserts each defect with its waterPipeId remapped through pipeIdMap, and returns a map from each
 * incoming defectId to the insert result.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.feature.pipe.api.model.PipeSegmentsDefectsDomain

internal suspend fun JsonImportWorker.mapDefects(
    defects: Array<PipeSegmentsDefectsDomain>,
    pipeIdMap: Map<Int, Int>,
): Map<Int, Int> {
    val objectIdMap = mutableMapOf<Int, Int>()
    // A pipe id missing from pipeIdMap becomes 0, and a repeated defectId keeps the last result.
    defects.forEach { defect ->
        val updatedDefect = defect.copy(
            waterPipeId = pipeIdMap[defect.waterPipeId] ?: 0,
        )
        pipeRepository.insertDefect(updatedDefect).also {
            objectIdMap[defect.defectId] = it.toInt()
        }
    }
    return objectIdMap
}
