/*
 * Passes the external UUID straight to the repository's delete. There is no lookup or existence
 * check here, so what happens for an unknown id depends entirely on the repository.
 */
package com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.impexp

import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.DeleteAbstractMarkByExternalIdUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import java.util.UUID

class DeleteAbstractMarkByExternalIdUseCaseImpl(
    private val abstractMarkRepository: AbstractMarkRepository
) : DeleteAbstractMarkByExternalIdUseCase {

    override suspend fun invoke(externalId: UUID) {
        abstractMarkRepository.deleteAbstractMarkByExternalId(externalId)
    }
}
