/*
 * Fetches all pipe template names from the repository; ValidatePipeTemplateNameUseCase checks
 * names against this list.
 */
package com.selleza.indorroad.domain.usecases.template.pipe.common

import com.selleza.indorroad.domain.repositories.PipeTemplateRepository

class GetAllPipeTemplateNamesUseCase(private val pipeTemplateRepository: PipeTemplateRepository) {
    suspend operator fun invoke(): List<String> {
        return pipeTemplateRepository.selectTemplateName()
    }
}
