/*
 * Creates or updates a pipe template only after its name and required fields pass validation,
 * returning the Long from the upsert.
 */
package com.selleza.indorroad.domain.usecases.template.pipe.complex

import com.selleza.indorroad.domain.models.template.PipeTemplateDomain
import com.selleza.indorroad.domain.usecases.template.pipe.common.UpsertPipeTemplateUseCase

class CreatePipeTemplateWithValidationUseCase(
    private val validatePipeTemplateNameUseCase: ValidatePipeTemplateNameUseCase,
    private val upsertPipeTemplateUseCase: UpsertPipeTemplateUseCase
) {
    suspend operator fun invoke(pipeTemplateDomain: PipeTemplateDomain): Long {
        // Must run first: a TemplateValidationException thrown here propagates out, the upsert
        // below is never reached, and nothing is written.
        validatePipeTemplateNameUseCase(pipeTemplateDomain)
        return upsertPipeTemplateUseCase(pipeTemplateDomain)
    }
}
