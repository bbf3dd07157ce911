/*
 * One-shot events the import screen emits: going back, showing a snackbar or dialog, and starting
 * initialisation with a file URI.
 */
package com.selleza.indorroad.presentation.ui.kml.imp.mvi

import android.net.Uri

import com.selleza.indorroad.core.ui.components.diaog.DialogState

sealed class KmlImportSideEffect {
    data object NavigateBack : KmlImportSideEffect()
    class ShowSnackBar(val message: String) : KmlImportSideEffect()
    class ShowDialog(val dialogState: DialogState) : KmlImportSideEffect()
    class Init(val fileUri: Uri) : KmlImportSideEffect()
}
