/*
 * Hands a pipe template to the repository's upsert and returns the Long it reports;
 * CreatePipeTemplateWithValidationUseCase calls it only after validation passes.
 */
package com.selleza.indorroad.domain.usecases.template.pipe.common

import com.selleza.indorroad.domain.models.template.PipeTemplateDomain
import com.selleza.indorroad.domain.repositories.PipeTemplateRepository

class UpsertPipeTemplateUseCase(private val pipeTemplateRepository: PipeTemplateRepository) {
    suspend operator fun invoke(template: PipeTemplateDomain): Long {
        return pipeTemplateRepository.upsertTemplate(template)
    }
}
