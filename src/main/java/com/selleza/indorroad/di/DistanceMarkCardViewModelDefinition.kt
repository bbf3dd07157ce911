/*
 * Builds the distance-mark card view model for Koin. Its use cases and saved state handle are
 * resolved by type from the scope the definition runs in, while the audio and photo managers are
 * taken from the scope named by ManagerScope.Base.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.distancemark.card.DistanceMarkCardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The parameters holder is unused. The Base scope is looked up by name, not created, so it must
 * already exist before this view model is built.
 */
val DistanceMarkCardViewModelDefinition: Scope.(ParametersHolder) -> DistanceMarkCardViewModel = {
    DistanceMarkCardViewModel(
        savedStateHandle = get(),
        getActiveProjectAsFlowUseCase = get(),
        getActiveRoadAsFlowUseCase = get(),
        getLocationUseCase = get(),
        deleteDistanceMarkWithFilesUseCase = get(),
        upsertDistanceMarkWithValidationUseCase = get(),
        getLastCreatedDistanceMarkUseCase = get(),
        getDistanceMarkTemplateByIdAsFlowUseCase = get(),
        upsertDistanceMarkTemplateUseCase = get(),
        getDistanceMarkByIdUseCase = get(),
        getAllDistanceMarkFilesAsFlowUseCase = get(),
        getDistanceMarkPointsByDistanceMarkId = get(),
        getSurveyUseCase = get(),
        upsertFileUseCase = get(),
        deleteFileByUriAndDistanceMarkIdUseCase = get(),
        upsertProjectUseCase = get(),
        // Media managers live in the base scope
        audioManager = getScope(ManagerScope.Base.scopeName).get(),
        photoManager = getScope(ManagerScope.Base.scopeName).get(),
    )
}
