/*
 * Exposes the license API by passing every call and flow straight through to a LicenseSystem built
 * from the same context and product name. Construction at once starts a background license check
 * on the IO dispatcher and sets isInitCheckFinished to true when that check returns, whether or
 * not it succeeded. Callers can watch that flag to learn when the first check is done before
 * relying on the status and data flows.
 */
package com.selleza.indoractivation.api

import android.content.Context
import android.util.Log
import com.selleza.indoractivation.main.LicenseSystem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LicenseManager(context: Context, productName : String) {

    private val system = LicenseSystem(context, productName)

    val licenseAccessState : Flow<LicenseStatus> = system.licenseAccessState
    val licenseData : Flow<LicenseData?> = system.licenseData

    /**
     * Starts false and is set only once, by the init coroutine; nothing resets it.
     */
    private val _isInitCheckFinished : MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isInitCheckFinished : StateFlow<Boolean> = _isInitCheckFinished.asStateFlow()

    fun isFeatureAsFlow(feature : Feature) : Flow<Boolean> = system.isFeatureAsFlow(feature)

    init {
        // initial license check in background, then mark it as finished
        CoroutineScope(Dispatchers.IO).launch {
            system.checkLicense()
            // Runs after checkLicense returns, even when it returns an Error result; an exception
            // thrown by the check would skip it.
            _isInitCheckFinished.update { true }
        }
        Log.d(LOG_TAG, "CREATED")
    }

    suspend fun activateLicense(serialNumber : String?) : LicenseSystemResult<Boolean, LicenseSystemException.ActivationError> {
        return system.activateLicense(serialNumber)
    }

    suspend fun checkLicense() : LicenseSystemResult<Boolean, LicenseSystemException.CheckError> {
        return system.checkLicense()
    }

    suspend fun deactivateLicense() : LicenseSystemResult<Boolean, LicenseSystemException.DeactivationError> {
        return system.deactivateLicense()
    }

    suspend fun confirmLicenseDeactivation() : LicenseSystemResult<Boolean, LicenseSystemException.DeactivationConfirmError> {
        return system.confirmLicenseDeactivation()
    }

    companion object {
        private const val LOG_TAG = "LicenseManager"
    }
}
