/*
 * Composes MapBackgroundsContent with fixed sample state for the online tab: three online
 * backgrounds, no offline ones and an empty bottom-sheet item list. The coroutine scope, sheet
 * state and snackbar host state are created here and handed in, so the content function does not
 * own them.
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
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.OnlineBackground
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.Tab

/**
 * The opt-in is required because rememberModalBottomSheetState is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MapBackgroundsScreenLambda5() {
    val scope = rememberCoroutineScope()
    val modalState = rememberModalBottomSheetState()
    // An immutable empty list needs no remember, since rebuilding it on recomposition is cheap.
    val bottomSheetItems = emptyList<BottomSheetItem>()
    val snackbarHostState = remember { SnackbarHostState() }
    // The three entries cover the selected, error and default states, one each, across three
    // different background types.
    MapBackgroundsContent(
        tab = Tab.ONLINE,
        withElevation = true,
        onlineBackgrounds = listOf(
            OnlineBackground(
                isSelected = true,
                hasError = false,
                type = MapBackground.OnlineMapBackgroundType.OSM,
            ),
            OnlineBackground(
                isSelected = false,
                hasError = true,
                type = MapBackground.OnlineMapBackgroundType.ORTHOPHOTO,
            ),
            OnlineBackground(
                isSelected = false,
                hasError = false,
                type = MapBackground.OnlineMapBackgroundType.INDOR_MAP,
            ),
        ),
        offlineBackgrounds = listOf(),
        scope = scope,
        modalState = modalState,
        bottomSheetItems = bottomSheetItems,
        snackbarHostState = snackbarHostState,
    )
}
