/*
 * Looks up a pipe by its external UUID. The return type is not declared here; it is inferred from
 * what the repository's selectPipeByExternalId returns.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import java.util.UUID

class GetPipeByExternalIdUseCase(
    private val pipeRepository: PipeRepository,
) {
    suspend operator fun invoke(
        externalId: UUID
    ) = pipeRepository.selectPipeByExternalId(externalId)
}
