/*
 * Counts the abstract marks attached to one road by delegating to the repository.
 */
package com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.impexp

import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.GetNumberOfAbstractMarkByRoadUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository

class GetNumberOfAbstractMarkByRoadUseCaseImpl(
    private val abstractMarkRepository: AbstractMarkRepository
) : GetNumberOfAbstractMarkByRoadUseCase {

    /**
     * The count comes entirely from the repository. The roadId is passed through without any
     * check.
     */
    override suspend fun invoke(roadId: Int): Int {
        return abstractMarkRepository.getNumberOfAbstractMarkByRoad(roadId)
    }
}
