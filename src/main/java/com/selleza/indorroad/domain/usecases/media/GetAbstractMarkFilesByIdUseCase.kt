/*
 * Fetches the files attached to one abstract mark through the abstract mark repository, not the
 * media file repository.
 */
package com.selleza.indorroad.domain.usecases.media

import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository

class GetAbstractMarkFilesByIdUseCase(
    private val abstractMarkRepository: AbstractMarkRepository
) {
    /**
     * A null from the repository reaches the caller unchanged, so callers must handle null as well
     * as an empty list.
     */
    suspend operator fun invoke(abstractMarkId: Int) :
        List<MediaFileDomain>? =
        abstractMarkRepository.selectFilesByAbstractMarkId(abstractMarkId)
}
