/*
 * Builds the pipe card view model for Koin. Its use cases and saved state handle are resolved by
 * type from the scope the definition runs in. The audio and photo managers come from the scope
 * named by ManagerScope.Pipe, unlike the distance-mark card, which uses the Base scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.pipe.card.PipeCardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Pipe scope is looked up by name, not created, so it must exist before this view model is
 * built. The parameters holder is unused.
 */
val PipeCardViewModelDefinition: Scope.(ParametersHolder) -> PipeCardViewModel = {
    PipeCardViewModel(
        savedStateHandle = get(),
        getAllDocumentsAsFlowUseCase = get(),
        getActiveProjectAsFlowUseCase = get(),
        getActiveRoadAsFlowUseCase = get(),
        getPipeByIdUseCase = get(),
        getPipePointsByPipeIdUseCase = get(),
        getLocationUseCase = get(),
        getSurveyUseCase = get(),
        upsertPipeWithValidationUseCase = get(),
        getAllPipeFilesAsFlowUseCase = get(),
        getPipeByIdWithSegmentsDefectsUseCase = get(),
        getPipeTemplateByIdUseCase = get(),
        deletePipeByIdUseCase = get(),
        getDocumentTypeNameByIdUseCase = get(),
        createPipeTemplateWithValidationUseCase = get(),
        deleteFileByUriAndPipeIdUseCase = get(),
        getHighestPipeNumberInRoadUseCase = get(),
        upsertFileUseCase = get(),
        upsertProjectUseCase = get(),
        // Media managers live in the pipe-specific scope
        audioManager = getScope(ManagerScope.Pipe.scopeName).get(),
        photoManager = getScope(ManagerScope.Pipe.scopeName).get(),
        getKmPlusForPipeRelativeActiveRoadAxis = get(),
    )
}
