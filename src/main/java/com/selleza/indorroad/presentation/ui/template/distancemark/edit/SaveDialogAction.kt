/*
 * Accept-click handler that sets the shared dialog state to SAVE or to REQUIRED_FIELDS_NOT_FILLED,
 * depending on whether saving is enabled at click time.
 */
package com.selleza.indorroad.presentation.ui.template.distancemark.edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.selleza.indorroad.core.ui.components.diaog.DialogState

internal class SaveDialogAction(
    private val isSaveEnabled: State<Boolean>,
    private val displayDialog: MutableState<DialogState>
) : () -> Unit {
    override fun invoke() {
        // The State is read on each click, not at construction, so a remembered handler still sees
        // the latest value: true opens SAVE, false opens REQUIRED_FIELDS_NOT_FILLED.
        displayDialog.value = if (isSaveEnabled.value) DialogState.SAVE
        else DialogState.REQUIRED_FIELDS_NOT_FILLED
    }
}
