/*
 * Routes gallery side effects to the UI. A dialog effect replaces the shared dialog state, and a
 * snackbar effect shows its message on the host state. Every other effect kind is ignored.
 */
package com.selleza.indorroad.presentation.ui.photo.gallery

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.presentation.ui.photo.gallery.mvi.GallerySideEffect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SideEffectHandler(
    private val coroutineScope: CoroutineScope,
    private val dialogState: MutableState<DialogState?>,
    private val snackBarHostState: SnackbarHostState
) : suspend (GallerySideEffect) -> Unit {
  override suspend fun invoke(sideEffect: GallerySideEffect) {
      when (sideEffect) {
          is GallerySideEffect.ShowDialog -> {
              dialogState.value = sideEffect.dialogState
          }
          is GallerySideEffect.ShowSnackBar -> {
              // showSnackbar suspends until the snackbar is dismissed or times out, so launching
              // it lets the handler return at once.
              coroutineScope.launch(block = {
                  sideEffect.message.let {
                      snackBarHostState.showSnackbar(message = it)
                  }
              })
          }
          else -> {}
      }
  }
}
