/*
 * Deletes the comment held by a bottom-sheet comment view, then reloads the active project's
 * comments into the UI state; other view states do nothing.
 */
package com.selleza.indorroad.presentation.ui.map

import com.selleza.indorroad.presentation.ui.map.states.BottomSheetViewState
import com.selleza.indorroad.presentation.ui.map.states.MapState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

internal class DeleteViewAction(
    private val viewState: BottomSheetViewState,
    private val model: MapViewModel,
) {
    suspend fun run() {
        when (viewState) {
            is BottomSheetViewState.Comment -> {
                viewState.comment?.let { model.deleteCommentByIdUseCase(it.id) }

                // The reload runs even when the comment is null, so nothing is deleted. It yields
                // an empty list when there is no active project or the flow ends without emitting.
                model._uiState.update {
                    it.copy(
                        initialCommentsList = model.uiState.value.activeProject?.let {activeProject ->
                            model.getAllCommentsByProjectAsFlowUseCase(activeProject.id).firstOrNull()
                                ?.toPersistentList() ?: persistentListOf()
                        } ?: persistentListOf()
                    )
                }
            }

            else -> return
        }
    }
}
