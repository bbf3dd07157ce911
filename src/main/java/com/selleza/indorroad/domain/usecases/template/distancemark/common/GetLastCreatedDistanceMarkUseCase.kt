/*
 * Streams the most recently created distance mark from the template repository as a nullable Flow,
 * passing the repository result through unchanged.
 */
package com.selleza.indorroad.domain.usecases.template.distancemark.common

import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import kotlinx.coroutines.flow.Flow

class GetLastCreatedDistanceMarkUseCase(
    private val distanceMarkTemplateRepository: DistanceMarkTemplateRepository
) {
    operator fun invoke(): Flow<DistanceMarkDomain?> =
        distanceMarkTemplateRepository.selectLastCreatedDistanceMarkDomainAsFlow()
}
