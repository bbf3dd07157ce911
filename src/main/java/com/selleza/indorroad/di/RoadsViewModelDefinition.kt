/*
 * Registers RoadsViewModel with Koin as a ViewModel factory that receives use cases for the active
 * road, the active project and the roads of the active project.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.road.complex.GetRoadsOfActiveProjectUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.presentation.ui.road.list.RoadsViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Koin module definition for viewModel
 */
internal val RoadsViewModelDefinition: Module.() -> Unit = {
    viewModel {
        // All three dependencies are looked up by type with no qualifier, so exactly one
        // unqualified definition of each type must exist.
        RoadsViewModel(
            getActiveRoadAsFlowUseCase = get<GetActiveRoadAsFlowUseCase>(),
            getActiveProjectAsFlowUseCase = get<GetActiveProjectAsFlowUseCase>(),
            getRoadsOfActiveProjectUseCase = get<GetRoadsOfActiveProjectUseCase>(),
        )
    }
}
