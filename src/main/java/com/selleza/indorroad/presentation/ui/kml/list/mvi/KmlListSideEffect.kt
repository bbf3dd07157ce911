/*
 * Lists events for the UI to act on: showing a dialog, navigating to import a file URI, or showing
 * a snackbar.
 */
package com.selleza.indorroad.presentation.ui.kml.list.mvi

import android.net.Uri
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.presentation.ui.kml.list.utils.KmlListExceptionStrings

sealed class KmlListSideEffect {

    class ShowDialog(val dialogState: DialogState) : KmlListSideEffect()

    class NavigateToImport(val fileUri: Uri) : KmlListSideEffect()

    class ShowSnackBar(val message: KmlListExceptionStrings) : KmlListSideEffect()

}
