package com.selleza.indorroad.presentation.ui.export.exchange

import com.selleza.indorroad.common.architecture.MVIEffect
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.core.ui.components.diaog.DialogState

import java.io.File

/**
 * One-time UI effects for the export exchange screen; because the class is sealed, consumers can
 * match every case exhaustively with when.
 */
sealed class ExportExchangeEffect : MVIEffect {
    data object NavigateBack : ExportExchangeEffect()
    data class ShowDialog(val dialogState: DialogState) : ExportExchangeEffect()
    /**
     * Carries the file that the share activity should offer to other apps.
     */
    data class ShowShareActivity(val file: File) : ExportExchangeEffect()
    data class ShowSnackbar(val msg: UiText, val snackbarState: SnackbarStateV2) :
        ExportExchangeEffect()
}
