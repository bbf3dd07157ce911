/*
 * Exposes a Flow of the files attached to one abstract mark, taken from the abstract mark
 * repository.
 */
package com.selleza.indorroad.domain.usecases.media

import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import kotlinx.coroutines.flow.Flow

class GetAllAbstractMarkFilesAsFlowUseCase(
    private val abstractMarkRepository: AbstractMarkRepository
) {
    /**
     * Not suspending; the repository's Flow is returned as is, and no dispatcher is chosen here.
     */
    operator fun invoke(abstractMarkId: Int): Flow<List<MediaFileDomain>> =
        abstractMarkRepository.selectFilesByAbstractMarkIdAsFlow(abstractMarkId)
}
