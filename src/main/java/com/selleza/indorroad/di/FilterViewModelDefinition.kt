package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.filter.FilterViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module

/**
 * Koin module definition for viewModel
 */
internal val FilterViewModelDefinition: Module.() -> Unit = {
    viewModelOf(::FilterViewModel)
}
