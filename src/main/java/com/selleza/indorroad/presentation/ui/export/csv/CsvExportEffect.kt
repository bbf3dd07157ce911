/*
 * One-off effects for the CSV export screen to act on: going back, showing a snackbar or dialog,
 * or opening a share activity.
 */
package com.selleza.indorroad.presentation.ui.export.csv

import com.selleza.indorroad.common.architecture.MVIEffect
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.core.ui.components.diaog.DialogState

import java.io.File

sealed class CsvExportEffect : MVIEffect {
    data object NavigateBack : CsvExportEffect()
    data class ShowSnackbar(val msg: UiText, val snackbarState: SnackbarStateV2) : CsvExportEffect()
    data class ShowDialog(val dialogState: DialogState) : CsvExportEffect()
    /**
     * Carries the file that the share activity should offer.
     */
    data class ShowShareActivity(val file: File) : CsvExportEffect()
}
