/*
 * Drives the license activation screen: `reduce` maps each intent to a private handler that
 * changes a single `LicenseActivationState` in `_uiState` or emits one-off effects through
 * `_effect`. Typed serial symbols are normalised as they arrive and kept raw, without dashes. On
 * activation the raw value is dashed by `toSerialNumber`, passed to `licenseManager`, and the
 * result or its exception cause is mapped to one navigation or error effect.
 */
package com.selleza.indorroad.presentation.ui.license.activation

import androidx.lifecycle.viewModelScope
import com.selleza.indoractivation.api.LicenseManager
import com.selleza.indoractivation.api.LicenseSystemException
import com.selleza.indoractivation.api.LicenseSystemResult
import com.selleza.indorroad.common.architecture.MVIViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LicenseActivationViewModel(
    private val licenseManager: LicenseManager
) : MVIViewModel<LicenseActivationIntent, LicenseActivationState, LicenseActivationEffect>() {

    private val _effect = MutableSharedFlow<LicenseActivationEffect>()
    /**
     * `_effect` keeps no replay, and `shareIn` with `WhileSubscribed` collects it only while the
     * screen collects `effect`, so an effect emitted with no collector is not delivered.
     */
    override val effect: SharedFlow<LicenseActivationEffect> = _effect.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed()
    )

    private val _uiState = MutableStateFlow(LicenseActivationState())
    override val uiState: StateFlow<LicenseActivationState> = _uiState.asStateFlow()

    override fun reduce(intent: LicenseActivationIntent) {
        when (intent) {
            is LicenseActivationIntent.OnSerialNumberChange -> updateSerialNumber(intent.newText)
            is LicenseActivationIntent.OnActivate -> activateLicense()
            is LicenseActivationIntent.OnDismissDialogAction -> hideDialog()
            is LicenseActivationIntent.OnGetLicense -> showDialog()
            is LicenseActivationIntent.OnConfirmDialogAction -> openProductPageInBrowser()
        }
    }

    /**
     * Keeps only letters and digits, caps them at 31 and uppercases them, so "ab-12 c" becomes
     * "AB12C".
     */
    private fun updateSerialNumber(newText: String) {
        val filtered = newText
            .filter { it.isLetterOrDigit() }
            .take(SERIAL_NUMBER_SYMBOLS_COUNT)
            .uppercase()
        _uiState.update { currentState ->
            currentState.copy(
                serialNumber = filtered,
            )
        }
    }

    private fun activateLicense() {
        // Returns early while an earlier activation is still marked as running.
        if (_uiState.value.isLicenseActivating) return
        viewModelScope.launch {
            _uiState.update { it.copy(isLicenseActivating = true) }
            // Turns 31 raw symbols into the 38-character mask form: dashes go after indices 2, 6,
            // 10 … 26, which is seven dashes.
            val serialNumber = _uiState.value.serialNumber.toSerialNumber()
            val result = licenseManager.activateLicense(serialNumber)
            // An invalid product name or an expired license still leads to the license info screen
            val isSuccess = (result is LicenseSystemResult.Success)
                    || (result.exception?.cause is LicenseSystemException.InvalidProductName)
                    || (result.exception?.cause is LicenseSystemException.LicenseExpired)
            val isUsersNumberExceeded = result
                .exception?.cause is LicenseSystemException.NumberOfLicenseUsersExceeded
            val isWrongSerialNumber =
                result.exception?.cause is LicenseSystemException.InvalidSerialNumber
            // Success, including the two tolerated causes, is checked before the specific errors,
            // and any other failure becomes `UnknownError`.
            if (isSuccess) {
                _effect.emit(LicenseActivationEffect.NavigateToLicenseInfo)
            } else if (isWrongSerialNumber) {
                _effect.emit(LicenseActivationEffect.InvalidSerialNumber)
            } else if (isUsersNumberExceeded) {
                _effect.emit(LicenseActivationEffect.NumberOfLicenseUsersExceeded)
            } else {
                _effect.emit(LicenseActivationEffect.UnknownError)
            }
            // The flag is cleared only after the effect is emitted, in every branch.
            _uiState.update { it.copy(isLicenseActivating = false) }

        }
    }

    private fun hideDialog() {
        _uiState.update {
            it.copy(
                getLicenseDialogVisible = false
            )
        }
    }

    private fun showDialog() {
        _uiState.update {
            it.copy(
                getLicenseDialogVisible = true
            )
        }
    }

    private fun openProductPageInBrowser() {
        // The emit runs in its own coroutine, so `hideDialog` clears the dialog without waiting
        // for it.
        viewModelScope.launch { _effect.emit((LicenseActivationEffect.OpenProductPageInBrowser)) }
        hideDialog()
    }

    companion object {
        const val SERIAL_NUMBER_MASK = "XXX-XXXX-XXXX-XXXX-XXXX-XXXX-XXXX-XXXX"
        /**
         * 3 + 7 × 4 = 31, the count of X symbols in `SERIAL_NUMBER_MASK`.
         */
        const val SERIAL_NUMBER_SYMBOLS_COUNT = 31
    }
}
