/*
 * Holds the immutable screen state for license activation.
 */
package com.selleza.indorroad.presentation.ui.license.activation

import com.selleza.indorroad.common.architecture.MVIState

/**
 * Every field has a default, so LicenseActivationState() with no arguments gives the initial
 * state.
 */
data class LicenseActivationState(
    val serialNumber: String = "",
    val isLicenseActivating: Boolean = false,
    val getLicenseDialogVisible: Boolean = false,
) : MVIState
