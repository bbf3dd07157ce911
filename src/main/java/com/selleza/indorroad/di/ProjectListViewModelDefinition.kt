/*
 * Registers ProjectListViewModel with Koin as a ViewModel factory that receives three
 * flow-returning use cases: the active project, all projects and the imported project id.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetAllProjectAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetImportedProjectIdAsFlowUseCase
import com.selleza.indorroad.presentation.ui.project.list.ProjectListViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Koin module definition for viewModel
 */
internal val ProjectListViewModelDefinition: Module.() -> Unit = {
    viewModel {
        // Each use case is resolved by type when Koin creates the ViewModel, and a missing
        // definition fails only at that point.
        ProjectListViewModel(
            getActiveProjectAsFlowUseCase = get<GetActiveProjectAsFlowUseCase>(),
            getAllProjectAsFlowUseCase = get<GetAllProjectAsFlowUseCase>(),
            getImportedProjectIdAsFlowUseCase = get<GetImportedProjectIdAsFlowUseCase>(),
        )
    }
}
