/*
 * Builds the top bar's action buttons from the screen mode and flags captured at construction.
 * Each button gets a small handler class that either writes the shared displayDialog state or
 * calls changeScreenMode. Accept and Delete open no dialog themselves; they only set a DialogState
 * value for whatever reads displayDialog.
 */
package com.selleza.indorroad.presentation.ui.template.distancemark.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.topbar.AcceptAction
import com.selleza.indorroad.core.ui.components.topbar.DeleteAction
import com.selleza.indorroad.core.ui.components.topbar.EditAction
import com.selleza.indorroad.domain.models.common.ScreenMode

/**
 * Top bar actions for DistanceMarkEditTemplateScreen.
 * In EDIT mode: shows Accept action.
 * Otherwise: shows Delete (if not created from a distance mark object) and Edit actions.
 */
internal class TopBarActions(
    private val screenMode: ScreenMode,
    private val isTemplateChanged: Boolean,
    private val isSaveEnabled: State<Boolean>,
    private val isCreatedFromDistanceMarkObject: Boolean,
    private val changeScreenMode: (ScreenMode, Boolean) -> Unit,
    private val displayDialog: MutableState<DialogState>
) {
    /**
     * The flags are plain values fixed at construction, so the actions shown change only when a
     * new TopBarActions is built with different arguments.
     */
    @Composable
    operator fun RowScope.invoke() {
        if (screenMode == ScreenMode.EDIT) {
            // Keyed on the isSaveEnabled State object, not its value, so the handler is rebuilt
            // only when a different State is passed; value changes are read by the handler on
            // click.
            AcceptAction(
                isTemplateChanged = isTemplateChanged,
                onAcceptClick = remember(isSaveEnabled) { SaveDialogAction(isSaveEnabled, displayDialog) }
            )
        } else {
            // In non-EDIT modes Delete is placed before Edit in the row when both appear.
            if (!isCreatedFromDistanceMarkObject) {
                DeleteAction(
                    onDeleteClick = remember { DeleteDialogAction(displayDialog) }
                )
            }
            // Keyed on changeScreenMode, so passing a different lambda instance rebuilds the
            // handler; a lambda recreated on each composition rebuilds it every time.
            EditAction(
                onEditClick = remember(changeScreenMode) { EditModeAction(changeScreenMode) }
            )
        }
    }
}
