/*
 * Handles each fresh list of online backgrounds by fixing the selected background, rebuilding the
 * editable list around that selection and clearing the changed flag.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.OnlineBackground
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class OnlineBackgroundsCollector(viewModel: MapBackgroundsViewModel) :
    FlowCollector<List<OnlineBackground>?> {
    private val viewModel = viewModel

    override suspend fun emit(value: List<OnlineBackground>?) {
        val activeBackground = value?.find { background -> background.isActive }
        // The first active entry becomes the selection only when none is set yet, so later lists
        // never override a selection already made.
        if (viewModel._selectedOnlineBackground.value == null && activeBackground != null) {
            viewModel._selectedOnlineBackground.update { activeBackground.background }
        }
        // Runs after the selection update so that the active flags are computed from the newly
        // adopted selection.
        viewModel._editableOnlineBackgrounds.update { it ->
            value?.map { background ->
                background.copy(isActive = background.background == viewModel._selectedOnlineBackground.value)
            }
        }

        // A freshly loaded list counts as unchanged.
        viewModel._uiState.update { it.copy(isChanged = false) }
    }
}
