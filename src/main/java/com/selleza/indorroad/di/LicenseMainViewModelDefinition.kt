package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.license.main.LicenseMainViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module

/**
 * Koin module definition for viewModel
 */
internal val LicenseMainViewModelDefinition: Module.() -> Unit = {
    viewModelOf(::LicenseMainViewModel)
}
