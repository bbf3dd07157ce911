/*
 * Lists the one-off JSON import effects, which implement MVIEffect: showing a snackbar, showing a
 * dialog, or navigating back.
 */
package com.selleza.indorroad.presentation.ui.project.imports.json.mvi

import com.selleza.indorroad.common.architecture.MVIEffect
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.core.ui.components.diaog.DialogState

sealed class JsonImportEffect : MVIEffect {
    data class ShowSnackbar(val msg: UiText, val snackbarState: SnackbarStateV2) : JsonImportEffect()
    data class ShowDialog(val dialogState: DialogState) : JsonImportEffect()
    /**
     * As a data object it has one shared instance and a generated toString, since it carries no
     * fields.
     */
    data object NavigateBack : JsonImportEffect()
}
