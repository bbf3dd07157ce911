/*
 * Immutable screen state for editing a distance mark template: the form data plus loading, mode
 * and snackbar flags.
 */
package com.selleza.indorroad.presentation.ui.template.distancemark.edit

import com.selleza.indorroad.core.ui.SnackbarState
import com.selleza.indorroad.domain.models.common.ScreenMode

/**
 * Defaults describe a new template that is still loading and has no form data yet.
 */
data class DistanceMarkEditTemplateState(
    val distanceMarkTemplate: DistanceMarkTemplateState? = null,
    val loading: Boolean = true,
    val screenMode: ScreenMode = ScreenMode.OBSERVE,
    val isNewTemplate: Boolean = true,
    val isCreatedFromDistanceMarkObject: Boolean = false,
    val snackBarState: SnackbarState = SnackbarState.Idle
)
