package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.runtime.Composable
import com.selleza.indorroad.core.ui.components.topbar.DeleteAction
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar

/**
 * Top bar for editing a project: title, back navigation and, if [deleteAction] is set, a delete action.
 */
@Composable
private fun ProjectEditTopBar(
    title: String,
    deleteAction: Boolean,
    onBackClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // Back navigation is always present, whatever deleteAction is.
    SingleLevelAppBar(
        title = title,
        onBack = { onBackClick() },
        actions = {
            if (deleteAction) {
                // Shown only when deleteAction is true; otherwise the actions slot emits nothing.
                DeleteAction(onClick = onDeleteClick)
            }
        },
    )
}
