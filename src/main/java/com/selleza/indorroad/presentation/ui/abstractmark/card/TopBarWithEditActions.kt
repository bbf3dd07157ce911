/*
 * Draws the mark card's top-bar actions, with the set chosen by edit mode: location and accept
 * while editing, delete and edit otherwise.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.selleza.indorroad.core.ui.components.topbar.AcceptAction
import com.selleza.indorroad.core.ui.components.topbar.AddLocationAction
import com.selleza.indorroad.core.ui.components.topbar.DeleteAction
import com.selleza.indorroad.core.ui.components.topbar.EditAction

/**
 * The flags are read when the instance is built, so a new instance is needed when edit mode or
 * save availability changes.
 */
private class TopBarWithEditActions(
    private val isEditModeEnabled: Boolean,
    private val invokeLocationBanner: () -> Unit,
    private val isSaveEnabled: Boolean,
    private val onSaveClicked: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onEditClick: () -> Unit,
) {

    @Composable
    operator fun RowScope.invoke() {
        if (isEditModeEnabled) {
            AddLocationAction(editModeEnabled = true, onClick = { invokeLocationBanner() })
            // Accept stays disabled while isSaveEnabled is false, and its click goes straight to
            // onSaveClicked.
            AcceptAction(isEnabled = isSaveEnabled, onClick = onSaveClicked)
        } else if (!isEditModeEnabled) {
            DeleteAction(editModeEnabled = true, onClick = onDeleteClick)
            EditAction(onClick = onEditClick)
        }
    }
}
