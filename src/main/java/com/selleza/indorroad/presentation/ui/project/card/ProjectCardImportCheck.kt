/*
 * Decides whether a project import starts at once or first needs the user's confirmation, based on
 * the current UI state's work status.
 */
package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.runtime.State
import com.selleza.indorroad.core.ui.components.diaog.DialogState

private class ProjectCardImportCheck(
    private val viewModel: ProjectCardViewModel,
    private val importProject: (String) -> Unit,
    private val uiState: State<ProjectCardUiState>,
) {
    fun run() {
        // Only the exact status string "SUCCEEDED" leads to the confirmation dialog. Any other
        // value, including an empty one, imports straight away.
        if (uiState.value.workInfoStatus == "SUCCEEDED") {
            viewModel.reduce(ProjectCardIntent.ShowOrHideDialog(DialogState.IMPORT_CONFIRMATION))
        } else {
            // The project is marked as imported before the import is started with the IMPORT
            // scenario's sync title.
            viewModel.reduce(ProjectCardIntent.SetProjectAsImported(uiState.value.projectCardUi.id))
            importProject(SYNC_WITH_INDORROAD_SCENARIO.IMPORT.syncTitle)
        }
    }
}
