/*
 * Chooses the initial tab for the backgrounds screen from the active background's type.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import com.selleza.indorroad.MapPreferencesV2
import com.selleza.indorroad.common.map.lib.model.ActiveBackground
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.Tab

internal object UiStateMapper {
    fun map(
        initialState: MapBackgroundsState,
        activeBackground: ActiveBackground?
    ): MapBackgroundsState = with(initialState) {
        // Once a tab mode is set it is kept, so later active background changes never switch tabs.
        if (tabMode != null) return initialState

        // A null active background or any other type returns the state unchanged, leaving tabMode
        // null.
        return when (activeBackground?.type) {
            MapPreferencesV2.MapBackgroundTypeV2.ONLINE -> copy(tabMode = Tab.ONLINE)
            MapPreferencesV2.MapBackgroundTypeV2.OFFLINE -> copy(tabMode = Tab.OFFLINE)
            else -> this
        }
    }
}
