/*
 * Fetches the abstract marks that match both a project and a road, as a single list from the
 * repository.
 */
package com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.impexp

import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.SelectAbstractMarksByProjectAndRoadUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository

class SelectAbstractMarksByProjectAndRoadUseCaseImpl(
    private val abstractMarkRepository: AbstractMarkRepository
) : SelectAbstractMarksByProjectAndRoadUseCase {

    /**
     * Both filters go to the repository in the same order. The result is a one-shot list, unlike
     * the Flow returned by GetAbstractMarksByProjectIdAsFlowUseCaseImpl.
     */
    override suspend fun invoke(projectId: Int, roadId: Int): List<AbstractMarkDomain> {
        return abstractMarkRepository.selectAllByProjectAndRoad(projectId, roadId)
    }
}
