/*
 * Looks up one pipe template by id through the repository; the nullable result passes through
 * unchanged, so callers must handle null.
 */
package com.selleza.indorroad.domain.usecases.template.pipe.common

import com.selleza.indorroad.domain.models.template.PipeTemplateDomain
import com.selleza.indorroad.domain.repositories.PipeTemplateRepository

class GetPipeTemplateByIdUseCase(private val pipeTemplateRepository: PipeTemplateRepository) {

    suspend operator fun invoke(templateId: Int): PipeTemplateDomain?{
        return pipeTemplateRepository.selectTemplateById(templateId)
    }

}
