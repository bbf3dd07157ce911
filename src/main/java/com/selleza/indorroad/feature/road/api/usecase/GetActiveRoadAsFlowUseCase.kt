/*
 * Contract that exposes the active road as a flow of nullable road values.
 */
package com.selleza.indorroad.feature.road.api.usecase

import com.selleza.indorroad.feature.road.api.model.RoadDomain
import kotlinx.coroutines.flow.Flow

interface GetActiveRoadAsFlowUseCase {
    operator fun invoke(): Flow<RoadDomain?>
}
