package com.selleza.indorroad.domain.usecases.template.pipe.common

import com.selleza.indorroad.domain.models.template.PipeTemplateDomain
import com.selleza.indorroad.domain.repositories.PipeTemplateRepository

class GetPipeTemplateByIdUseCase(private val pipeTemplateRepository: PipeTemplateRepository) {

    /**
     * Non-null return: this class adds no handling for an id without a template.
     */
    suspend operator fun invoke(templateId: Int): PipeTemplateDomain{
        return pipeTemplateRepository.selectTemplateById(templateId)
    }

}
