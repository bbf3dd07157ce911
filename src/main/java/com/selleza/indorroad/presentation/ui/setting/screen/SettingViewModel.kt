/*
 * Backs the settings screen: it exposes license status from LicenseManager and network
 * availability, and forwards theme changes to UserAppTheme. Network updates are collected in
 * viewModelScope from init and copied into isInternetAvailable.
 */
package com.selleza.indorroad.presentation.ui.setting.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selleza.indoractivation.api.LicenseManager
import com.selleza.indoractivation.api.LicenseStatus
import com.selleza.indorroad.UserAppTheme
import com.selleza.indorroad.data.dictionary.theme.AppTheme
import com.selleza.indorroad.domain.usecases.network.ObserveNetworkConnectionUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SettingViewModel(
    private val theme: UserAppTheme,
    private val observeNetworkConnectionUseCase: ObserveNetworkConnectionUseCase,
    licenseManager: LicenseManager
) : ViewModel() {
    /**
     * Holds null until the license flow first emits. The upstream is collected only while
     * something subscribes, and the last value is kept between subscriptions.
     */
    val licenseStatus: StateFlow<LicenseStatus?> = licenseManager
        .licenseAccessState
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null,
        )
    /**
     * Stays false until the network use case emits its first value.
     */
    val isInternetAvailable = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            observeNetworkConnection()
        }
    }

    fun changeTheme(newTheme: AppTheme) {
        theme.changeTheme(newTheme)
    }

    /**
     * Eager sharing starts collecting at once in viewModelScope, so the onEach copy runs even with
     * no subscriber.
     */
    private fun observeNetworkConnection(): StateFlow<Boolean> {
        return observeNetworkConnectionUseCase()
            .onEach { available ->
                isInternetAvailable.update { available }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, true)
    }
}
