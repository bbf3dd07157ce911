package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.kml.card.KmlCardViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module

/**
 * Koin module definition for viewModel
 */
internal val KmlCardViewModelDefinition: Module.() -> Unit = {
    viewModelOf(::KmlCardViewModel)
}
