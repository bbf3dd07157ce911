/*
 * Keeps the editable online background list in step with the emitted online background type, so
 * exactly the entries equal to that type are flagged active.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import com.selleza.indorroad.core.model.MapBackground
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class BackgroundTypeCollector(viewModel: MapBackgroundsViewModel) :
    FlowCollector<MapBackground.OnlineMapBackgroundType> {
    private val viewModel = viewModel

    override suspend fun emit(value: MapBackground.OnlineMapBackgroundType) {
        // For example, emitting type B over entries A and B leaves A inactive and B active, and a
        // null list stays null.
        viewModel._editableOnlineBackgrounds.update { backgrounds ->
            backgrounds?.map {
                it.copy(isActive = it.background == value)
            }
        }
    }
}
