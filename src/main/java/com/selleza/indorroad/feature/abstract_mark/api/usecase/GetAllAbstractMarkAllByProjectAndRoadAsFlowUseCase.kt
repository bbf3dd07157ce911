/*
 * Contract for streaming the marks of one project and road as a Flow emitting whole lists.
 */
package com.selleza.indorroad.feature.abstract_mark.api.usecase

import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import kotlinx.coroutines.flow.Flow

interface GetAllAbstractMarkAllByProjectAndRoadAsFlowUseCase {
    operator fun invoke(projectId: Int, roadId: Int): Flow<List<AbstractMarkDomain>>
}
