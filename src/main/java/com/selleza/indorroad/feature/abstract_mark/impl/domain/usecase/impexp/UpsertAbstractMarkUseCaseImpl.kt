/*
 * Saves an abstract mark through the repository, first making sure it carries a non-placeholder
 * external UUID. It returns the repository's Long result.
 */
package com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.impexp

import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.UpsertAbstractMarkUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import java.util.UUID

class UpsertAbstractMarkUseCaseImpl(
    private val abstractMarkRepository: AbstractMarkRepository
) : UpsertAbstractMarkUseCase {

    override suspend fun invoke(abstractMarkDomain: AbstractMarkDomain): Long {
        // When externalId equals the all-zero UUID, a new random UUID replaces it. Any other
        // value, including null, is kept as it is.
        val externalId = if (abstractMarkDomain.externalId == UUID.fromString("00000000-0000-0000-0000-000000000000")) {
            UUID.randomUUID()
        } else {
            abstractMarkDomain.externalId
        }
        // The !! throws NullPointerException if externalId was null, because a null does not match
        // the comparison above and is passed through.
        val abstractMarkDomainWithExternalId = abstractMarkDomain
            .copy(externalId = externalId!!)

        return abstractMarkRepository.upsertAbstractMark(abstractMarkDomainWithExternalId)
    }
}
