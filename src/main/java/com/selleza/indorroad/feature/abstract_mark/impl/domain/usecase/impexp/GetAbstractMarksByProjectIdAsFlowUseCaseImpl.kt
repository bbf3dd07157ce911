/*
 * Exposes a project's abstract marks as a stream by returning the repository's Flow unchanged.
 */
package com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.impexp

import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.GetAbstractMarksByProjectIdAsFlowUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import kotlinx.coroutines.flow.Flow

class GetAbstractMarksByProjectIdAsFlowUseCaseImpl(
    private val abstractMarkRepository: AbstractMarkRepository
) : GetAbstractMarksByProjectIdAsFlowUseCase {
    /**
     * The function is not suspending because it only hands back the Flow. Callers must collect it
     * to receive each list the repository emits.
     */
    override fun invoke(projectId: Int): Flow<List<AbstractMarkDomain>> {
        return abstractMarkRepository.selectAllByProjectId(projectId)
    }
}
