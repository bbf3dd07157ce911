/*
 * Validates a template and then saves it through the repository's upsertTemplate, returning the
 * Int that call gives back.
 */
package com.selleza.indorroad.domain.usecases.template.distancemark.complex

import com.selleza.indorroad.domain.models.template.DistanceMarkTemplateDomain
import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository

class UpsertDistanceMarkTemplateUseCase(
    private val distanceMarkTemplateRepository: DistanceMarkTemplateRepository,
    private val validateDistanceMarkTemplateUseCase: ValidateDistanceMarkTemplateUseCase
) {
    suspend operator fun invoke(template: DistanceMarkTemplateDomain): Int {
        // Runs first, so a failing check throws a TemplateException and nothing is written.
        validateDistanceMarkTemplateUseCase(template)
        return distanceMarkTemplateRepository.upsertTemplate(template)
    }
}
