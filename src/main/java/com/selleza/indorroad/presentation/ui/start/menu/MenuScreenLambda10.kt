/*
 * Renders MenuScreenStateless with fixed sample arguments: an empty string, six nulls, the name of
 * testRoad255 and a no-op lambda for every callback, so the menu shows but no action responds.
 */
package com.selleza.indorroad.presentation.ui.start.menu

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.selleza.indorroad.data.examples.testRoad255

/**
 * The opt-in is needed because rememberModalBottomSheetState is an experimental Material 3 API;
 * the sheet state it returns survives recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val MenuScreenLambda10: @Composable () -> Unit = {
    MenuScreenStateless(
        "",
        {},
        rememberModalBottomSheetState(),
        null,
        null,
        null,
        null,
        null,
        null,
        testRoad255.name,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {}
    )
}
