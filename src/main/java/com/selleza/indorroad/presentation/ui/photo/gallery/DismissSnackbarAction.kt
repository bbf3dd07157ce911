/*
 * Dismisses the snackbar the host is currently showing, and does nothing when none is visible.
 */
package com.selleza.indorroad.presentation.ui.photo.gallery

import androidx.compose.material3.SnackbarHostState

internal class DismissSnackbarAction(private val snackBarHostState: SnackbarHostState) :
    Function0<Unit> {
  override fun invoke() {
          snackBarHostState.currentSnackbarData?.dismiss()
      }
}
