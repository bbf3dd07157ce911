/*
 * Supplies the distance-mark template list view model with two use cases resolved from the Koin
 * scope: one streams every distance-mark template and one returns the last created distance mark.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetAllDistanceMarkTemplateAsFlowUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetLastCreatedDistanceMarkUseCase
import com.selleza.indorroad.presentation.ui.template.distancemark.list.DistanceMarkTemplateListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DistanceMarkTemplateListViewModelDefinition : (Scope, ParametersHolder) -> DistanceMarkTemplateListViewModel {
  /**
   * A new view model is constructed on each call, wrapping whatever the scope returns for each of
   * the two types.
   */
  override fun invoke(scope: Scope, ph: ParametersHolder): DistanceMarkTemplateListViewModel =
    DistanceMarkTemplateListViewModel(
      getAllDistanceMarkTemplateAsFlow = scope.get<GetAllDistanceMarkTemplateAsFlowUseCase>(),
      getLastCreatedTemplate = scope.get<GetLastCreatedDistanceMarkUseCase>(),
    )
}
