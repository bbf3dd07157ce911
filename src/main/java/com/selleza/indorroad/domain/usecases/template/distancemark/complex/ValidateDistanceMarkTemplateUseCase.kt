/*
 * Checks a template before saving, throwing a TemplateException at the first rule it breaks and
 * returning nothing otherwise. Names are compared against one snapshot, the first emission of the
 * all-templates flow and of the by-id flow. An id of 0 marks a new template.
 */
package com.selleza.indorroad.domain.usecases.template.distancemark.complex

import com.selleza.indorroad.domain.models.template.DistanceMarkTemplateDomain
import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetAllDistanceMarkTemplateAsFlowUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetDistanceMarkTemplateByIdAsFlowUseCase
import com.selleza.indorroad.presentation.ui.template.TemplateException
import kotlinx.coroutines.flow.firstOrNull

class ValidateDistanceMarkTemplateUseCase(
    private val getAllDistanceMarkTemplate: GetAllDistanceMarkTemplateAsFlowUseCase,
    private val getDistanceMarkTemplateByIdAsFlowUseCase: GetDistanceMarkTemplateByIdAsFlowUseCase
) {
    suspend operator fun invoke(distanceMarkTemplateDomain: DistanceMarkTemplateDomain) {
        val name = distanceMarkTemplateDomain.name
        val id = distanceMarkTemplateDomain.id
        if (name == "") {
            throw TemplateException.EmptyNameException
        }
        // A whitespace-only name such as "  " passes the empty check above but fails here, as does
        // a null locationType.
        if (distanceMarkTemplateDomain.name.isBlank() || distanceMarkTemplateDomain.locationType == null) {
            throw TemplateException.NotFoundRequiredFieldException
        }
        val distanceMarkTemplateDomains =
            getAllDistanceMarkTemplate.invoke().firstOrNull().orEmpty()
        val allTemplatesName = distanceMarkTemplateDomains.map { it.name }

        // A new template may not reuse any stored name.
        if (id == 0 && allTemplatesName.contains(name)) {
            throw TemplateException.NameIsAlreadyTakenException(name)
        }
        val selectTemplateById = getDistanceMarkTemplateByIdAsFlowUseCase.invoke(id).firstOrNull()

        // An existing template may keep its own name
        if (id != 0 && allTemplatesName.minus(selectTemplateById?.name)
                .contains(name)
        ) {
            throw TemplateException.NameIsAlreadyTakenException(name)
        }
    }

    companion object {
        private val TAG = ValidateDistanceMarkTemplateUseCase::class.simpleName
    }
}
