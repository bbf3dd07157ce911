/*
 * State of the license main screen: a loading flag and a dialog-visible flag, both false by
 * default.
 */
package com.selleza.indorroad.presentation.ui.license.main

import com.selleza.indorroad.common.architecture.MVIState

data class LicenseMainState(
    val isLoading: Boolean = false,
    val isDialogDisplayed: Boolean = false,
) : MVIState
