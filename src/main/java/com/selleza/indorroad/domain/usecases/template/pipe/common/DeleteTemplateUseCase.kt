/*
 * Deletes a pipe template by passing its id straight to the repository, with no existence check.
 */
package com.selleza.indorroad.domain.usecases.template.pipe.common

import com.selleza.indorroad.domain.repositories.PipeTemplateRepository

class DeleteTemplateUseCase(private val pipeTemplateRepository: PipeTemplateRepository) {
    suspend operator fun invoke(templateId: Int) {
        pipeTemplateRepository.deleteTemplate(templateId)
    }
}
