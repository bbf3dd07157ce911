/*
 * Assembles the pipe template editor's view model by pulling its collaborators from the Koin
 * scope. These are flows of the active project and road, a survey lookup, template read, validated
 * create and delete, a pipe lookup with segments and defects, and the SavedStateHandle.
 */
package com.selleza.indorroad.di

import androidx.lifecycle.SavedStateHandle
import com.selleza.indorroad.domain.usecases.template.pipe.common.DeleteTemplateUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetPipeTemplateByIdUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.complex.CreatePipeTemplateWithValidationUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeByIdWithSegmentsDefectsUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.feature.survey.api.usecase.GetSurveyUseCase
import com.selleza.indorroad.presentation.ui.template.pipe.edit.EditTemplateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditTemplateViewModelDefinition : (Scope, ParametersHolder) -> EditTemplateViewModel {
  /**
   * Matching is by the type in each get call, not by parameter name, so getActiveProjectUseCase
   * receives GetActiveProjectAsFlowUseCase and getSurveyByIdUseCase receives GetSurveyUseCase.
   * Arguments are evaluated top to bottom, and the first type without a definition makes Koin
   * throw before the constructor runs.
   */
  override fun invoke(scope: Scope, ph: ParametersHolder): EditTemplateViewModel =
    EditTemplateViewModel(
      getActiveProjectUseCase = scope.get<GetActiveProjectAsFlowUseCase>(),
      getActiveRoadAsFlowUseCase = scope.get<GetActiveRoadAsFlowUseCase>(),
      getSurveyByIdUseCase = scope.get<GetSurveyUseCase>(),
      getPipeTemplateByIdUseCase = scope.get<GetPipeTemplateByIdUseCase>(),
      createPipeTemplateWithValidationUseCase = scope.get<CreatePipeTemplateWithValidationUseCase>(),
      deleteTemplateUseCase = scope.get<DeleteTemplateUseCase>(),
      getPipeByIdWithSegmentsDefectsUseCase = scope.get<GetPipeByIdWithSegmentsDefectsUseCase>(),
      savedStateHandle = scope.get<SavedStateHandle>(),
    )
}
