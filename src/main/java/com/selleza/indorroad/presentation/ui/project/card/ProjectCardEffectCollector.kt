/*
 * Handles the screen's one-off effects as a flow collector. Navigation effects call the matching
 * callback, dialog effects replace the shared dialog state, and snackbar effects update the shared
 * snackbar state and then show the message.
 */
package com.selleza.indorroad.presentation.ui.project.card

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectCardEffectCollector(
    private val onBackClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onImportClick: (Int, String) -> Unit,
    private val snackBarHostState: SnackbarHostState,
    private val context: Context,
    private val dialogState: MutableState<DialogState>,
    private val snackBarState: MutableState<SnackbarStateV2>,
) : FlowCollector<ProjectCardEffect> {
    /**
     * Effects are handled one at a time as the flow emits them, so a suspending branch holds back
     * the next effect.
     */
    override suspend fun emit(effect: ProjectCardEffect) {
        when (effect) {
            ProjectCardEffect.NavigateBack -> onBackClick()
            ProjectCardEffect.NavigateAfterDelete -> onDeleteClick()
            is ProjectCardEffect.NavigateImport -> {
                onImportClick(
                    effect.projectId,
                    effect.title,
                )
            }

            is ProjectCardEffect.ShowDialog -> dialogState.value = effect.dialogState
            is ProjectCardEffect.ShowSnackbar -> {
                // The state is set before the message is shown so that anything reading
                // snackBarState already sees the new state while the snackbar is up.
                snackBarState.value = effect.snackbarState
                // The message is resolved with the context. showSnackbar suspends until dismissal,
                // so this effect ends only then.
                snackBarHostState.showSnackbar(effect.message.asString(context))
            }
        }
    }
}
