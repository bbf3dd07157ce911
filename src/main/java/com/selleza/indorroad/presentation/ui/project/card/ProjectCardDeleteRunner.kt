/*
 * Starts project deletion through the view model and then shows a loading snackbar in a loop until
 * the given coroutine scope is cancelled.
 */
package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.selleza.indorroad.core.ui.SnackbarStateV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class ProjectCardDeleteRunner(
    private val viewModel: ProjectCardViewModel,
    private val snackBarHostState: SnackbarHostState,
    private val onDeleteClick: () -> Unit,
    private val snackBarState: MutableState<SnackbarStateV2>,
) {
    suspend fun run(scope: CoroutineScope) {
        // Delete is sent once, before the loop, and its returned handle is only polled through
        // isCompleted.
        val result = viewModel.reduce(ProjectCardIntent.Delete)
        while (scope.isActive) {
            snackBarState.value = SnackbarStateV2.Loading
            // showSnackbar suspends until the snackbar is dismissed, so each pass waits for that.
            // If the delete has finished by then, onDeleteClick runs.
            snackBarHostState.showSnackbar(message = "Удаление проекта")
            if (result.isCompleted) {
                onDeleteClick()
            }
        }
    }

}
