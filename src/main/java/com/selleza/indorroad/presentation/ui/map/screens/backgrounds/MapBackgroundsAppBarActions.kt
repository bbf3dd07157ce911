/*
 * Adds one trailing action to an app bar row that starts or finishes deleting offline map
 * backgrounds. The caller owns all state: it passes the current tab, the offline list and the
 * delete-mode flag, and it gets one of two click callbacks back. The action fades in and out as a
 * whole.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

import com.selleza.indorroad.core.model.MapBackground
import com.selleza.indorroad.core.ui.components.topbar.DeleteAction
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.Tab

/**
 * A null tabState never equals Tab.OFFLINE, and a null list counts as empty, so either one hides
 * the action.
 */
@Composable
internal fun RowScope.MapBackgroundsAppBarActions(
    tabState: Tab?,
    offlineBackgrounds: List<MapBackground.OfflineMapBackground>?,
    deleteModeActive: Boolean,
    onSelectAllBackgroundsToDelete: () -> Unit,
    onActivateDeleteModeClick: () -> Unit,
) {
    // Actions are only shown on the offline tab when there is something to delete
    AnimatedVisibility(
        visible = tabState == Tab.OFFLINE && !offlineBackgrounds.isNullOrEmpty(),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The flag is only read here and is never changed. The caller has to flip it in response
        // to the callbacks for the button to switch.
        if (deleteModeActive) {
            // While delete mode is on, the Done button sends onSelectAllBackgroundsToDelete to the
            // caller.
            IconButton(
                onClick = onSelectAllBackgroundsToDelete,
                content = {
                    Icon(
                        imageVector = Icons.Default.Done,
                        contentDescription = null
                    )
                }
            )
        } else {
            // Outside delete mode, the button sends onActivateDeleteModeClick to the caller.
            DeleteAction(
                onClick = onActivateDeleteModeClick
            )
        }
    }
}
