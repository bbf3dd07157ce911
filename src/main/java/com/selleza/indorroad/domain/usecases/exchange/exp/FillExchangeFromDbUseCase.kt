package com.selleza.indorroad.domain.usecases.exchange.exp

import com.selleza.indorroad.domain.models.exchange.xml.project.ProjectStream
import com.selleza.indorroad.feature.project.api.usecase.GetProjectByIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadByIdUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FillExchangeFromDbUseCase(
    private val getAllPipeForExchangeExportUseCase: GetAllPipeForExchangeExportUseCase,
    private val getAllAbstractMarkForExchangeExportUseCase: GetAllAbstractMarkForExchangeExportUseCase,
    private val getAllDistanceMarkForExchangeExportUseCase: GetAllDistanceMarkForExchangeExportUseCase,
    private val getProjectById: GetProjectByIdUseCase,
    private val getRoadByIdUseCase: GetRoadByIdUseCase,
) {

    /**
     * The nullable result comes straight from fillExchangeFromDb.
     */
    suspend operator fun invoke(
        projectId: Int, roadIds: IntArray,
        roadObjectBoolArr: BooleanArray,
    ): ProjectStream? {
        // Switches to Dispatchers.IO for the database reads, so callers on the main thread are not
        // blocked.
        return withContext(Dispatchers.IO) {
            // Passes this instance so the helper can use the injected use cases.
            fillExchangeFromDb(
                roadObjectBoolArr,
                this@FillExchangeFromDbUseCase,
                projectId,
                roadIds,
            )
        }
    }

    companion object {
        private const val TAG = "FillExchangeFromDbUseCase"
    }
}
