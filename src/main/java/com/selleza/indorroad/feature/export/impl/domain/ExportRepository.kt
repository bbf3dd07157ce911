/*
 * Declares the export data source: a suspend call that returns a road's pipes bundled for export
 * within a project, and a flow that streams the road together with its objects' export results.
 */
package com.selleza.indorroad.feature.export.impl.domain

import com.selleza.indorroad.feature.export.impl.domain.models.PipeExportDomain
import com.selleza.indorroad.feature.export.impl.domain.models.RoadWithRoadObjectsExportResultDomain
import kotlinx.coroutines.flow.Flow

interface ExportRepository {
    suspend fun selectPipesForExport(
        projectId: Int,
        roadId: Int,
    ): List<PipeExportDomain>

    fun selectRoadWithRoadObjectsExportResultsAsFlow(
        roadId: Int,
    ): Flow<RoadWithRoadObjectsExportResultDomain>
}
