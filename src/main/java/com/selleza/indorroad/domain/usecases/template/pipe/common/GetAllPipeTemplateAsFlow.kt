/*
 * Exposes every pipe template as a Flow from the repository; the call does not suspend, so
 * collectors receive each list the repository emits.
 */
package com.selleza.indorroad.domain.usecases.template.pipe.common

import com.selleza.indorroad.domain.models.template.PipeTemplateDomain
import com.selleza.indorroad.domain.repositories.PipeTemplateRepository
import kotlinx.coroutines.flow.Flow

class GetAllPipeTemplateAsFlow(private val pipeTemplateRepository: PipeTemplateRepository) {
    operator fun invoke(): Flow<List<PipeTemplateDomain>> {
        return pipeTemplateRepository.selectAllAsFlow()
    }
}
