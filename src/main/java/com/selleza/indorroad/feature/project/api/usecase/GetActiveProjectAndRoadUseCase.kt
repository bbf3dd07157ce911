package com.selleza.indorroad.feature.project.api.usecase

import com.selleza.indorroad.feature.project.api.model.ActiveProjectAndRoadDomain

/**
 * Use case for fetching active project and road
 */
interface GetActiveProjectAndRoadUseCase {
    /**
     * Get combined active project and road
     *
     * @return ActiveProjectAndRoadDomain containing the current active project and road
     */
    suspend operator fun invoke(): ActiveProjectAndRoadDomain
}
