/*
 * Looks up one distance mark template by id as a Flow of a nullable value; the validator reads its
 * first value to learn an existing template's name.
 */
package com.selleza.indorroad.domain.usecases.template.distancemark.common

import com.selleza.indorroad.domain.models.template.DistanceMarkTemplateDomain
import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository
import kotlinx.coroutines.flow.Flow

class GetDistanceMarkTemplateByIdAsFlowUseCase(
    private val distanceMarkTemplateRepository: DistanceMarkTemplateRepository
) {
    operator fun invoke(id: Int): Flow<DistanceMarkTemplateDomain?> =
        distanceMarkTemplateRepository.selectTemplateById(id)
}
