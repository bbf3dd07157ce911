/*
 * Returns the stored name for a template id; the validator uses it to exclude a template's own
 * name when editing.
 */
package com.selleza.indorroad.domain.usecases.template.pipe.common

import com.selleza.indorroad.domain.repositories.PipeTemplateRepository

class GetPipeTemplateNameByIdUseCase(private val pipeTemplateRepository: PipeTemplateRepository) {
    suspend operator fun invoke(templateId: Int): String {
        return pipeTemplateRepository.selectTemplateNameById(templateId)
    }
}
