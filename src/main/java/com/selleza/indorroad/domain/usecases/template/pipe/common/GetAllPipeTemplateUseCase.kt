/*
 * Loads all pipe templates once as a list through a suspending repository call, unlike
 * GetAllPipeTemplateAsFlow, which returns a Flow.
 */
package com.selleza.indorroad.domain.usecases.template.pipe.common

import com.selleza.indorroad.domain.models.template.PipeTemplateDomain
import com.selleza.indorroad.domain.repositories.PipeTemplateRepository

class GetAllPipeTemplateUseCase(private val pipeTemplateRepository: PipeTemplateRepository) {
    suspend operator fun invoke(): List<PipeTemplateDomain> {
        return pipeTemplateRepository.selectAllTemplate()
    }
}
