/*
 * Saves the project and then opens the import screen for it, reading the saved id from the UI
 * state.
 */
package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.runtime.State

internal class ProjectCardImportRunner(
    private val viewModel: ProjectCardViewModel,
    private val onImportClick: (Int, String) -> Unit,
    private val importScreenTopBarTitle: String,
    private val uiState: State<ProjectCardUiState>,
) {
    suspend fun run() {
        val result = viewModel.reduce(ProjectCardIntent.Save)
        // join waits for the save so that the id read below reflects it.
        result.join()
        // Only a positive id navigates. If the id is still 0 after saving, nothing happens.
        if (uiState.value.projectCardUi.id > 0) {
            onImportClick(
                uiState.value.projectCardUi.id,
                importScreenTopBarTitle,
            )
        }
    }
}
