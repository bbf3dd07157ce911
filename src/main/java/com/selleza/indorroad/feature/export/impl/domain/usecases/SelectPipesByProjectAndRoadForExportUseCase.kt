/*
 * Wraps one repository call so callers can invoke the use case like a function.
 */
package com.selleza.indorroad.feature.export.impl.domain.usecases

import com.selleza.indorroad.feature.export.impl.domain.ExportRepository
import com.selleza.indorroad.feature.export.impl.domain.models.PipeExportDomain

class SelectPipesByProjectAndRoadForExportUseCase(
    private val exportRepository: ExportRepository
) {
    /**
     * Suspends while the repository selects pipes for both the project id and the road id, and
     * returns that list unchanged.
     */
    suspend operator fun invoke(projectId: Int, roadId: Int):
        List<PipeExportDomain> = exportRepository.selectPipesForExport(projectId, roadId)
}
