/*
 * Exposes the repository's observable stream of one road and its export results as an invokable
 * use case.
 */
package com.selleza.indorroad.feature.export.impl.domain.usecases

import com.selleza.indorroad.feature.export.impl.domain.ExportRepository
import com.selleza.indorroad.feature.export.impl.domain.models.RoadWithRoadObjectsExportResultDomain
import kotlinx.coroutines.flow.Flow

class SelectRoadWithExportResultsAsFlowUseCase(private val repository: ExportRepository) {
    /**
     * Not a suspend function: it hands back the repository's Flow as is, and the nullable element
     * type lets an emission carry no road.
     */
    operator fun invoke(roadId: Int): Flow<RoadWithRoadObjectsExportResultDomain?> {
        return repository.selectRoadWithRoadObjectsExportResultsAsFlow(roadId)
    }
}
