/*
 * Registers SettingViewModel with Koin as a ViewModel factory that receives the UserAppTheme, a
 * network-connection observer use case and the LicenseManager.
 */
package com.selleza.indorroad.di

import com.selleza.indoractivation.api.LicenseManager
import com.selleza.indorroad.UserAppTheme
import com.selleza.indorroad.domain.usecases.network.ObserveNetworkConnectionUseCase
import com.selleza.indorroad.presentation.ui.setting.screen.SettingViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Koin module definition for viewModel
 */
internal val SettingViewModelDefinition: Module.() -> Unit = {
    viewModel {
        // LicenseManager comes from the indoractivation module, so its Koin definition has to be
        // loaded together with this one.
        SettingViewModel(
            theme = get<UserAppTheme>(),
            observeNetworkConnectionUseCase = get<ObserveNetworkConnectionUseCase>(),
            licenseManager = get<LicenseManager>()
        )
    }
}
