/*
 * Creates KmlListViewModel from four use cases resolved in the calling scope. One reads the active
 * project, one streams a project's KML sets, and two change a set's visibility and color.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.kml.set.GetKmlSetListByProjectIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.kml.set.SetKmlSetColorUseCase
import com.selleza.indorroad.domain.usecases.kml.set.SetKmlSetVisibilityUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.presentation.ui.kml.list.KmlListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KmlListViewModelDefinition : Function2<Scope, ParametersHolder, KmlListViewModel> {
    /**
     * No SavedStateHandle is requested, so this definition passes no navigation state to the view
     * model.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        KmlListViewModel(
            scope.get<GetActiveProjectAsFlowUseCase>(),
            scope.get<GetKmlSetListByProjectIdAsFlowUseCase>(),
            scope.get<SetKmlSetVisibilityUseCase>(),
            scope.get<SetKmlSetColorUseCase>(),
        )
}
