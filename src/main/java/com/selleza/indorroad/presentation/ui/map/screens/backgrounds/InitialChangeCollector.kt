/*
 * Recomputes the screen's isChanged flag by comparing the currently selected online background in
 * each emitted list against its entry in the initial list.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.OnlineBackground
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class InitialChangeCollector(viewModel: MapBackgroundsViewModel) :
    FlowCollector<List<OnlineBackground>?> {

    private val viewModel = viewModel

    override suspend fun emit(value: List<OnlineBackground>?) {
        // The selection is read from the view model at emit time, so both lookups use the same
        // key.
        val selected = viewModel._selectedOnlineBackground.value
        val initialSelectedBackground =
            viewModel._initialOnlineBackgrounds.value?.find { it.background == selected }
        val activeBackground = value?.find { it.background == selected }

        // If the selected background is absent from both lists, isCopyOf returns true and
        // isChanged becomes false.
        viewModel._uiState.update { it.copy(isChanged = !activeBackground.isCopyOf(initialSelectedBackground)) }
    }
}
