/*
 * Implements the project mark count by delegating to the repository with the same project id and
 * returning its result as is.
 */
package com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase

import com.selleza.indorroad.feature.abstract_mark.api.usecase.GetNumberOfAbstractMarkUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository

class GetNumberOfAbstractMarkUseCaseImpl(
    private val abstractMarkRepository: AbstractMarkRepository
) : GetNumberOfAbstractMarkUseCase {

    override suspend fun invoke(projectId: Int): Int =
        abstractMarkRepository.getNumberOfAbstractMarks(projectId)
}
