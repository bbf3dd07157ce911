/*
 * Looks up one abstract mark by its external UUID through the repository, for the import/export
 * contract.
 */
package com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.impexp

import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.GetAbstractMarkByUUIDUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import java.util.UUID

class GetAbstractMarkByUUIDUseCaseImpl(
    private val abstractMarkRepository: AbstractMarkRepository
) : GetAbstractMarkByUUIDUseCase {

    /**
     * A null result from the repository is passed on unchanged. The key is the external UUID, not
     * the numeric row id that GetAbstractMarkByIdUseCase uses.
     */
    override suspend fun invoke(externalId: UUID): AbstractMarkDomain? {
        return abstractMarkRepository.selectAbstractMarkByUUID(externalId)
    }
}
