/*
 * Exposes the media files attached to one pipe as a Flow from PipeRepository, so collectors
 * receive a new list each time the repository emits.
 */
package com.selleza.indorroad.domain.usecases.road.common

import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import kotlinx.coroutines.flow.Flow

class GetAllPipeFilesAsFlowUseCase(
    private val pipesRepository: PipeRepository,
) {
    operator fun invoke(pipeId: Int): Flow<List<MediaFileDomain>> =
        pipesRepository.selectFilesByPipeIdAsFlow(pipeId)
}
