/*
 * Builds the pipe list view model for Koin, resolving its four use cases and the saved state
 * handle by type from the current scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.pipe.list.PipesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Internal, so only this module can register it.
 */
internal val PipesViewModelDefinition: Scope.(ParametersHolder) -> PipesViewModel = {
    PipesViewModel(
        getPipesFromProjectAndRoadWithMainSegmentAsFlowUseCase = get(),
        getActiveProjectAndRoadUseCase = get(),
        getNumberOfDefectsByPipeIdUseCase = get(),
        getNumberOfPhotoByPipeIdUseCase = get(),
        savedStateHandle = get(),
    )
}
