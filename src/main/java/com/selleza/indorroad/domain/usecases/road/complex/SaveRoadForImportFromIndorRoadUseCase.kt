/*
 * Upserts an imported road, then, if it carries an IndorRoad id, pairs that id with the local road
 * id to mark it selected for import.
 */
package com.selleza.indorroad.domain.usecases.road.complex

import com.selleza.indorroad.domain.usecases.sync.common.SelectRoadForImportUseCase
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.impl.domain.usecase.UpsertRoadUseCase

class SaveRoadForImportFromIndorRoadUseCase(
    private val upsertRoadUseCase: UpsertRoadUseCase,
    private val selectRoadForImportUseCase: SelectRoadForImportUseCase
) {
    suspend operator fun invoke(road: RoadDomain) {
        upsertRoadUseCase(road)
        // Roads without indorRoadId are only upserted; selection always runs after the upsert.
        road.indorRoadId?.let {
            selectRoadForImportUseCase(it, road.id)
        }
    }
}
