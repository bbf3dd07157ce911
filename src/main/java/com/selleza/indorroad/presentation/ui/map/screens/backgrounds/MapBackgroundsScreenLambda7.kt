/*
 * Composes MapBackgroundsContent with fixed sample state for the offline tab: two offline
 * archives, one of them selected, and no online backgrounds. As in the online sample, the scope,
 * sheet state, empty item list and snackbar host state are created here and passed in.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import com.selleza.indorroad.core.model.MapBackground
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetItem
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.Tab

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MapBackgroundsScreenLambda7() {
    val scope = rememberCoroutineScope()
    val modalState = rememberModalBottomSheetState()
    val bottomSheetItems = emptyList<BottomSheetItem>()
    // remember keeps the same SnackbarHostState across recompositions, so queued snackbars are not
    // lost.
    val snackbarHostState = remember { SnackbarHostState() }

    // The second size, 12312312321, exceeds Int.MAX_VALUE of 2147483647, so the size parameter
    // must accept Long values; the two sizes differ by about five orders of magnitude.
    MapBackgroundsContent(
        tab = Tab.OFFLINE,
        withElevation = true,
        onlineBackgrounds = listOf(),
        offlineBackgrounds = listOf(
            MapBackground.OfflineMapBackground(
                isSelected = true,
                name = "Archive.zip",
                iconImage = "",
                size = 112321L,
                timestamp = 1193123923232L
            ),
            MapBackground.OfflineMapBackground(
                isSelected = false,
                name = "Archive 2.zip",
                iconImage = "",
                size = 12312312321L,
                timestamp = 1123123423232L
            ),
        ),
        scope = scope,
        modalState = modalState,
        bottomSheetItems = bottomSheetItems,
        snackbarHostState = snackbarHostState,
    )
}
