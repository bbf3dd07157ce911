/*
 * Saves bottom-sheet edits: a comment view passes its comment to the update use case, and other
 * view states do nothing.
 */
package com.selleza.indorroad.presentation.ui.map

import com.selleza.indorroad.presentation.ui.map.states.BottomSheetViewState

internal class SaveViewAction (
    private val viewState: BottomSheetViewState,
    private val model: MapViewModel,
){
    suspend fun run() {
        when (viewState) {
            is BottomSheetViewState.Comment -> {
                // A null comment is skipped without error.
                viewState.comment?.let { model.updateCommentUseCase(it) }
            }

            else -> return
        }
    }
}
