/*
 * Handles a save click by clearing focus first and only then invoking the supplied save callback.
 */
package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.ui.focus.FocusManager

private class SaveWithFocusClearAction(
    private val focusManager: FocusManager,
    private val onSaveClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        onSaveClick()
    }
}
