package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.kml.settings.KmlSettingsViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module

/**
 * Koin module definition for viewModel
 */
internal val KmlSettingsViewModelDefinition: Module.() -> Unit = {
    viewModelOf(::KmlSettingsViewModel)
}
