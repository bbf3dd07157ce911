/*
 * Implements the project-and-road mark stream by passing both ids straight to the repository and
 * returning its Flow unchanged, with no mapping of its own.
 */
package com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase

import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.abstract_mark.api.usecase.GetAllAbstractMarkAllByProjectAndRoadAsFlowUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import kotlinx.coroutines.flow.Flow

class GetAllAbstractMarkAllByProjectAndRoadAsFlowUseCaseImpl(
    private val abstractMarkRepository: AbstractMarkRepository
) : GetAllAbstractMarkAllByProjectAndRoadAsFlowUseCase {

    /**
     * Not suspending, so it can be called outside a coroutine; collecting the Flow needs one.
     */
    override fun invoke(projectId: Int, roadId: Int): Flow<List<AbstractMarkDomain>> =
        abstractMarkRepository.selectAllByProjectAndRoadAsFlow(projectId, roadId)
}
