/*
 * Builds the license details screen. It combines the license manager's access state and license
 * data into a display state: a status summary with a masked serial, a product and an expiry date,
 * plus a list of non-blank info rows. Intents passed to reduce open or close the deactivation
 * dialog, run the deactivation, or emit one-shot effects for navigation or failure.
 * licenseDataState is derived from the manager's flows, while uiState changes only through the
 * reducer's helpers.
 */
package com.selleza.indorroad.presentation.ui.license.main

import androidx.lifecycle.viewModelScope
import com.selleza.indoractivation.api.LicenseData
import com.selleza.indoractivation.api.LicenseManager
import com.selleza.indoractivation.api.LicenseStatus
import com.selleza.indoractivation.api.LicenseSystemResult
import com.selleza.indorroad.R
import com.selleza.indorroad.common.architecture.MVIViewModel
import com.selleza.indorroad.presentation.ui.license.main.model.LicenseDataRow
import com.selleza.indorroad.presentation.ui.license.main.model.LicenseDataState
import com.selleza.indorroad.presentation.ui.license.main.model.LicenseStatusData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LicenseMainViewModel(
    private val licenseManager: LicenseManager
) : MVIViewModel<LicenseMainIntent, LicenseMainState, LicenseMainEffect>() {

    /**
     * This is recomputed whenever either manager flow emits. Upstream collection stops five
     * seconds after the last collector leaves, and the value is a default LicenseDataState until
     * the first combination.
     */
    val licenseDataState: StateFlow<LicenseDataState> = combine(
        licenseManager.licenseAccessState,
        licenseManager.licenseData
    ) { accessState, licenseData ->
        LicenseDataState(
            status = createStatus(
                status = accessState,
                data = licenseData
            ),
            data = createData(licenseData)
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = LicenseDataState()
    )

    private val _effects = MutableSharedFlow<LicenseMainEffect>()
    /**
     * Neither this flow nor _effects replays, so an effect emitted while no collector is active is
     * dropped.
     */
    override val effect: SharedFlow<LicenseMainEffect> = _effects.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(0L),
        replay = 0
    )

    private val _uiState = MutableStateFlow(LicenseMainState())
    override val uiState: StateFlow<LicenseMainState> = _uiState.asStateFlow()

    override fun reduce(intent: LicenseMainIntent) {
        when (intent) {
            LicenseMainIntent.Deactivate -> showDeactivationDialog()
            LicenseMainIntent.ConfirmDeactivation -> confirmLicenseDeactivation()
            LicenseMainIntent.HideDialog -> hideDialog()
            LicenseMainIntent.NavigateBack -> navigateBack()
        }
    }

    private fun showDeactivationDialog() {
        _uiState.update { it.copy(isDialogDisplayed = true) }
    }

    private fun hideDialog() {
        _uiState.update { it.copy(isDialogDisplayed = false) }
    }

    /**
     * The guard means a confirm that arrives while isLoading is set only closes the dialog and
     * starts no second deactivation.
     */
    private fun confirmLicenseDeactivation() {
        if (uiState.value.isLoading) {
            hideDialog()
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.update { it.copy(isLoading = true) }

            // Only a Success result counts. Any other result skips confirmLicenseDeactivation and
            // leads to the DeactivationFailed effect.
            val isDeactivated = licenseManager.deactivateLicense() is LicenseSystemResult.Success
            if (isDeactivated) {
                licenseManager.confirmLicenseDeactivation()
            }
            if (!isDeactivated) {
                _effects.emit(LicenseMainEffect.DeactivationFailed)
            } else {
                _effects.emit(LicenseMainEffect.NavigateToLicenseActivation)
            }
            // isLoading is cleared only after the effect has been emitted.
            _uiState.update { it.copy(isLoading = false) }
        }
        // This runs straight after launch, so the dialog closes before the deactivation coroutine
        // finishes.
        hideDialog()
    }

    private fun navigateBack() {
        viewModelScope.launch {
            _effects.emit(LicenseMainEffect.NavigateBack)
        }
    }

    /**
     * The summary is null unless the serial is non-blank, the bundle is present, and either
     * validTo or updateTo parses as a date.
     */
    private fun createStatus(status: LicenseStatus, data: LicenseData?): LicenseStatusData? {
        val serialLabel = getSerialNumber(data?.serialNumber) ?: return null
        val bundle = data?.bundle ?: return null
        val validT = getValidToDate(data) ?: return null
        return data?.let {
            LicenseStatusData(
                status = status,
                serialNumber = serialLabel,
                productName = bundle,
                validTo = validT
            )
        }
    }

    /**
     * Rows follow a fixed order: device id, license type, company, server, document number. Null
     * or blank fields are skipped, so null data gives an empty list.
     */
    private fun createData(data: LicenseData?): List<LicenseDataRow> {
        val dataList = mutableListOf<LicenseDataRow>()
        data?.hardwareId?.takeIf { it.isNotBlank() }?.let { value ->
            dataList.add(LicenseDataRow(labelRes = R.string.license_info_device_id, text = value))
        }
        data?.licenseType?.takeIf { it.isNotBlank() }?.let { value ->
            dataList.add(LicenseDataRow(labelRes = R.string.license_info_license_type, text = value))
        }
        data?.company?.takeIf { it.isNotBlank() }?.let { value ->
            dataList.add(LicenseDataRow(labelRes = R.string.license_info_company, text = value))
        }
        data?.server?.takeIf { it.isNotBlank() }?.let { value ->
            dataList.add(LicenseDataRow(labelRes = R.string.license_info_server, text = value))
        }
        data?.documentNumber?.takeIf { it.isNotBlank() }?.let { value ->
            dataList.add(LicenseDataRow(labelRes = R.string.license_info_document_number, text = value))
        }

        return dataList.toList()
    }

    // Masks every letter and digit before the last '-' and shows dashes as spaces
    private fun getSerialNumber(serialNumber: String?): String? {
        // For example, "AB12-CD34-XY9Z" splits into "AB12-CD34-" and "XY9Z" and becomes "•••• ••••
        // XY9Z". Lowercase letters are not masked. With no '-', the start part is empty and
        // nothing is masked.
        if (serialNumber.isNullOrBlank()) return null

        val startPart = serialNumber.dropLastWhile { it != '-' }
        val endPart = serialNumber.takeLastWhile { it != '-' }

        return startPart.replace(Regex("[A-Z0-9]"), "\u2022")
            .plus(endPart)
            .replace('-', ' ')
    }

    /**
     * validTo is preferred. updateTo is used only when validTo is null or does not parse in
     * yyyy.MM.dd form.
     */
    private fun getValidToDate(data: LicenseData?): String? {
        val validTo = data?.validTo.toPresentationDate()
        val updateTo = data?.updateTo.toPresentationDate()

        return when {
            !validTo.isNullOrBlank() -> validTo
            !updateTo.isNullOrBlank() -> updateTo
            else -> null
        }
    }
}
