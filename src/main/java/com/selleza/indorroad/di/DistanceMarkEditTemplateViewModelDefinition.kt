/*
 * Builds the view model for editing a distance-mark template from dependencies already registered
 * in the Koin scope. These are a SavedStateHandle and use cases that read the last created mark,
 * observe one template by id, upsert a template and delete one. The object only assembles the
 * constructor call and holds no state.
 */
package com.selleza.indorroad.di

import androidx.lifecycle.SavedStateHandle
import com.selleza.indorroad.domain.usecases.template.distancemark.common.DeleteDistanceMarkTemplateUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetDistanceMarkTemplateByIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetLastCreatedDistanceMarkUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.complex.UpsertDistanceMarkTemplateUseCase
import com.selleza.indorroad.presentation.ui.template.distancemark.edit.DistanceMarkEditTemplateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DistanceMarkEditTemplateViewModelDefinition : (Scope, ParametersHolder) -> DistanceMarkEditTemplateViewModel {
  /**
   * Each scope.get call resolves by its type argument. If any of those types has no definition,
   * Koin throws and no view model is created.
   */
  override fun invoke(scope: Scope, ph: ParametersHolder): DistanceMarkEditTemplateViewModel =
    DistanceMarkEditTemplateViewModel(
      savedStateHandle = scope.get<SavedStateHandle>(),
      getLastCreatedDistanceMarkUseCase = scope.get<GetLastCreatedDistanceMarkUseCase>(),
      getDistanceMarkTemplateByIdAsFlowUseCase = scope.get<GetDistanceMarkTemplateByIdAsFlowUseCase>(),
      upsertDistanceMarkTemplateUseCase = scope.get<UpsertDistanceMarkTemplateUseCase>(),
      deleteDistanceMarkTemplateUseCase = scope.get<DeleteDistanceMarkTemplateUseCase>(),
    )
}
