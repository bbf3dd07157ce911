/*
 * Click handler that sets the shared dialog state to DELETE, so any composable reading
 * displayDialog sees the delete dialog requested.
 */
package com.selleza.indorroad.presentation.ui.template.distancemark.edit

import androidx.compose.runtime.MutableState

import com.selleza.indorroad.core.ui.components.diaog.DialogState

internal class DeleteDialogAction(private val displayDialog: MutableState<DialogState>) : () -> Unit {
    override fun invoke() {
        displayDialog.value = DialogState.DELETE
    }
}
