/*
 * Builds the distance-mark list view model for Koin, resolving both use cases and the saved state
 * handle by type from the current scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.distancemark.list.DistanceMarksViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DistanceMarksViewModelDefinition: Scope.(ParametersHolder) -> DistanceMarksViewModel = {
    DistanceMarksViewModel(
        getAllDistanceMarkItemByProjectAndRoadAsFlowUseCase = get(),
        getActiveRoadAsFlowUseCase = get(),
        savedStateHandle = get(),
    )
}
