/*
 * Registers the ProjectCardViewModel with Koin as a ViewModel factory, which builds it from a
 * SavedStateHandle and eleven use cases covering project activation, saving, deletion, survey and
 * pipe lookups, road connection and import-error state. The lambda has type Module.() -> Unit, so
 * it registers nothing until it is invoked on a Koin Module. Each dependency is resolved by its
 * type alone, with no qualifiers, when the factory runs.
 */
package com.selleza.indorroad.di

import androidx.lifecycle.SavedStateHandle

import com.selleza.indorroad.domain.usecases.project.complex.ConnectToRoadUseCase
import com.selleza.indorroad.domain.usecases.project.complex.DeleteProjectUseCase
import com.selleza.indorroad.domain.usecases.project.complex.SaveProjectUseCase
import com.selleza.indorroad.domain.usecases.sync.common.ClearImportErrorMessageUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetImportErrorMessageUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetNumberOfPipesInProjectUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetImportedProjectIdAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetProjectByIdUseCase
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetImportedProjectIdUseCase
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetProjectAsActiveUseCase
import com.selleza.indorroad.feature.survey.api.usecase.GetAllSurveysUseCase
import com.selleza.indorroad.presentation.ui.project.card.ProjectCardViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Koin module definition for viewModel
 */
internal val ProjectCardViewModelDefinition: Module.() -> Unit = {
    viewModel {
        // Koin runs this block each time it creates a new ViewModel instance. Named arguments tie
        // each resolved object to its parameter, so reordering the constructor parameters does not
        // break this call. Any type here without a Koin definition fails when the screen asks for
        // the ViewModel, not when the app starts. The SavedStateHandle is requested like the other
        // dependencies, so this works only where Koin can supply one for the ViewModel being
        // built.
        ProjectCardViewModel(
            savedStateHandle = get<SavedStateHandle>(),
            setProjectAsActiveUseCase = get<SetProjectAsActiveUseCase>(),
            getAmountOfPipesInProject = get<GetNumberOfPipesInProjectUseCase>(),
            saveProjectUseCase = get<SaveProjectUseCase>(),
            deleteProjectUseCase = get<DeleteProjectUseCase>(),
            getAllSurveysUseCase = get<GetAllSurveysUseCase>(),
            getProjectByIdUseCase = get<GetProjectByIdUseCase>(),
            connectToRoadUseCase = get<ConnectToRoadUseCase>(),
            setImportedProjectIdUseCase = get<SetImportedProjectIdUseCase>(),
            getImportErrorMessageUseCase = get<GetImportErrorMessageUseCase>(),
            getImportedProjectIdAsFlowUseCase = get<GetImportedProjectIdAsFlowUseCase>(),
            clearImportErrorMessageUseCase = get<ClearImportErrorMessageUseCase>(),
        )
    }
}
