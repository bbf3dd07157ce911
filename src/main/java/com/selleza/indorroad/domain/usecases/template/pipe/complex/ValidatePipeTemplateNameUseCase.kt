/*
 * Checks a pipe template before saving and throws TemplateValidationException on the first
 * failure; returning normally means it passed. Order: empty name, missing section type or
 * material, then a name clash with stored templates.
 */
package com.selleza.indorroad.domain.usecases.template.pipe.complex

import com.selleza.indorroad.domain.models.template.PipeTemplateDomain
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetAllPipeTemplateNamesUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetPipeTemplateNameByIdUseCase
import com.selleza.indorroad.presentation.ui.template.TemplateValidationException

class ValidatePipeTemplateNameUseCase(
    private val getAllPipeTemplateNamesUseCase: GetAllPipeTemplateNamesUseCase,
    private val getPipeTemplateNameByIdUseCase: GetPipeTemplateNameByIdUseCase
) {
    suspend operator fun invoke(pipeTemplateDomain: PipeTemplateDomain) {
        val pipeName = pipeTemplateDomain.name
        val pipeId = pipeTemplateDomain.id
        if (pipeName == "") throw TemplateValidationException("Имя шаблона не может быть пустым")
        if (pipeTemplateDomain.segment.sectionType == null || pipeTemplateDomain.segment.material == null) {
            throw TemplateValidationException("Заполнены не все обязательные поля")
        }
        val currentNames = getAllPipeTemplateNamesUseCase()
        // An id of 0 takes the creation branch, so the name must not match any stored name.
        if (pipeId == 0 && pipeName in currentNames)
            throw TemplateValidationException("Имя шаблона \"${pipeName}\" уже занято")
        val oldName = getPipeTemplateNameByIdUseCase(pipeId)
        // When editing, the template's own stored name does not count as taken
        val newNames = currentNames - oldName
        // Example: stored names [A, B], editing id 5 stored as A; renaming to B leaves [B] and
        // throws, keeping A passes.
        if (pipeId != 0 && pipeName in newNames) throw TemplateValidationException("Имя шаблона \"${pipeName}\" уже занято")
        return
    }
}
