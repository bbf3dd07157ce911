/*
 * Streams a project's marks as a Flow of lists; invoke itself is a plain, non-suspending call.
 */
package com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp

import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import kotlinx.coroutines.flow.Flow

interface GetAbstractMarksByProjectIdAsFlowUseCase {
    operator fun invoke(projectId: Int): Flow<List<AbstractMarkDomain>>
}
