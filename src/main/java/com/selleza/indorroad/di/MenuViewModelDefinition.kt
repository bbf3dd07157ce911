/*
 * Builds the start menu's view model from the Koin scope. Its inputs are flows of the active road
 * and project, counters for the roads, pipes, distance marks and abstract marks in the project,
 * and the LicenseManager from the activation package.
 */
package com.selleza.indorroad.di

import com.selleza.indoractivation.api.LicenseManager
import com.selleza.indorroad.domain.usecases.distancemark.common.GetNumberOfDistanceMarksUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.GetNumberOfAbstractMarkUseCaseImpl
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetNumberOfPipesInProjectUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetNumberOfRoadsInProjectUseCase
import com.selleza.indorroad.presentation.ui.start.menu.MenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MenuViewModelDefinition : (Scope, ParametersHolder) -> MenuViewModel {
  /**
   * The abstract mark counter is requested by its concrete class
   * GetNumberOfAbstractMarkUseCaseImpl, so the scope needs a definition whose type is that exact
   * class. A definition registered only under some other type would not satisfy this get, and Koin
   * would throw.
   */
  override fun invoke(scope: Scope, parameterHolder: ParametersHolder): MenuViewModel =
    MenuViewModel(
      getActiveRoadFlowUseCase = scope.get<GetActiveRoadAsFlowUseCase>(),
      getActiveProjectAsFlowUseCase = scope.get<GetActiveProjectAsFlowUseCase>(),
      getNumberOfRoadsInProjectUseCase = scope.get<GetNumberOfRoadsInProjectUseCase>(),
      getNumberOfPipesInProjectUseCase = scope.get<GetNumberOfPipesInProjectUseCase>(),
      getNumberOfDistanceMarkUseCase = scope.get<GetNumberOfDistanceMarksUseCase>(),
      getNumberOfAbstractMarkUseCase = scope.get<GetNumberOfAbstractMarkUseCaseImpl>(),
      licenseManager = scope.get<LicenseManager>(),
    )
}
