/*
 * Asks the repository for the last pipe id; the result is null whenever the repository returns
 * null.
 */
package com.selleza.indorroad.domain.usecases.template.pipe.common

import com.selleza.indorroad.domain.repositories.PipeTemplateRepository

class GetLastPipeIdUseCase(private val pipeTemplateRepository: PipeTemplateRepository) {
    suspend operator fun invoke(): Int? {
        return pipeTemplateRepository.selectLastPipeId()
    }
}
