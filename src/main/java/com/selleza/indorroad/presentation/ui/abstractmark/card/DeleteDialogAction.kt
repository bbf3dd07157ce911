/*
 * A no-argument callback that sets the shared dialog state to DELETE; composables reading that
 * MutableState recompose with the new value.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import androidx.compose.runtime.MutableState

import com.selleza.indorroad.core.ui.components.diaog.DialogState

private class DeleteDialogAction(
    private val dialogState: MutableState<DialogState>,
) : () -> Unit {
    override fun invoke() {
        dialogState.value = DialogState.DELETE
    }
}
