/*
 * One-shot effects for the import-exchange screen: show a dialog with optional extra text, show a
 * snackbar message, or navigate back, which carries no payload.
 */
package com.selleza.indorroad.presentation.ui.project.imports.exchange

import com.selleza.indorroad.common.architecture.MVIEffect
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.core.ui.components.diaog.DialogState

sealed class ImportExchangeEffect : MVIEffect {
    class ShowDialog(
        val dialogState: DialogState,
        val additionalDialogInfo: String = ""
    ) : ImportExchangeEffect()

    class ShowSnackBar(val message: UiText) : ImportExchangeEffect()
    data object NavigateBack : ImportExchangeEffect()
}
