/*
 * Hands the pipe template list view model a flow of all pipe templates and a use case for the last
 * pipe id, both resolved by type from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.template.pipe.common.GetAllPipeTemplateAsFlow
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetLastPipeIdUseCase
import com.selleza.indorroad.presentation.ui.template.pipe.list.PipeTemplateListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PipeTemplateListViewModelDefinition : (Scope, ParametersHolder) -> PipeTemplateListViewModel {
  /**
   * Each call constructs a fresh view model around those two lookups.
   */
  override fun invoke(scope: Scope, parameterHolder: ParametersHolder): PipeTemplateListViewModel =
    PipeTemplateListViewModel(
      getAllPipeTemplateAsFlow = scope.get<GetAllPipeTemplateAsFlow>(),
      getLastPipeIdUseCase = scope.get<GetLastPipeIdUseCase>(),
    )
}
