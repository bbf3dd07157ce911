/*
 * Removes a distance mark template by passing the given domain object straight to the repository's
 * deleteTemplate, with no checks of its own.
 */
package com.selleza.indorroad.domain.usecases.template.distancemark.common

import com.selleza.indorroad.domain.models.template.DistanceMarkTemplateDomain
import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository

class DeleteDistanceMarkTemplateUseCase(
    private val distanceMarkTemplateRepository: DistanceMarkTemplateRepository
) {
    suspend operator fun invoke(template: DistanceMarkTemplateDomain) {
        distanceMarkTemplateRepository.deleteTemplate(template)
    }
}
