/*
 * Exposes every stored distance mark template as a Flow of lists from the repository; the
 * validator reads its first emission to collect taken names.
 */
package com.selleza.indorroad.domain.usecases.template.distancemark.common

import com.selleza.indorroad.domain.models.template.DistanceMarkTemplateDomain
import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository
import kotlinx.coroutines.flow.Flow

class GetAllDistanceMarkTemplateAsFlowUseCase(
    private val distanceMarkTemplateRepository: DistanceMarkTemplateRepository
) {
    operator fun invoke(): Flow<List<DistanceMarkTemplateDomain>> =
        distanceMarkTemplateRepository.selectAllTemplateAsFlow()
}
