/*
 * Reacts to the active background stream by marking the matching offline background as active and
 * clearing the flag on all others in the view model.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import com.selleza.indorroad.common.map.lib.model.ActiveBackground
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ActiveBackgroundCollector(viewModel: MapBackgroundsViewModel) :
    FlowCollector<ActiveBackground?> {
    private val viewModel = viewModel

    override suspend fun emit(value: ActiveBackground?) {
        // Entries are matched by fullArchiveName against the active name, and a null offline list
        // stays null.
        viewModel._offlineBackgrounds.update { it?.map { background ->
            background.copy(isActive = background.fullArchiveName == value?.name)
        } }
    }
}
