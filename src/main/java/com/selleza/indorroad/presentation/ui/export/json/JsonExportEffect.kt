/*
 * Defines a sealed set of MVIEffect values, so a consumer's when can cover every case: a snackbar
 * with message and state, a dialog, sharing a File, or navigating back.
 */
package com.selleza.indorroad.presentation.ui.export.json

import com.selleza.indorroad.common.architecture.MVIEffect
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import java.io.File

sealed class JsonExportEffect : MVIEffect {
    data class ShowSnackbar(val msg: UiText, val snackbarState: SnackbarStateV2) : JsonExportEffect()

    data class ShowDialog(val dialogState: DialogState) : JsonExportEffect()

    data class ShowShareActivity(val file: File) : JsonExportEffect()

    /**
     * A data object fits here because it carries no payload, so every emission is the same
     * instance.
     */
    data object NavigateBack : JsonExportEffect()
}
