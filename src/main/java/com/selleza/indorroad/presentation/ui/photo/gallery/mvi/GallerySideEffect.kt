/*
 * One-shot events for the gallery screen to act on: a snackbar message or a dialog described by a
 * DialogState.
 */
package com.selleza.indorroad.presentation.ui.photo.gallery.mvi

import com.selleza.indorroad.core.ui.components.diaog.DialogState

sealed class GallerySideEffect {
    class ShowSnackBar(val message: String)  : GallerySideEffect()

    class ShowDialog(val dialogState: DialogState)  : GallerySideEffect()
}
