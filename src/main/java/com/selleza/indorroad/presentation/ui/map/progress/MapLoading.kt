/*
 * Shows a loading animation with a fixed title, centered in a box that uses the caller's modifier
 * for size and placement.
 */
package com.selleza.indorroad.presentation.ui.map.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.selleza.indorroad.core.ui.components.progress.MapLoadingAnimation

@Composable
fun MapLoading(
    modifier: Modifier = Modifier
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier,
    ) {
        MapLoadingAnimation(
            modifier = Modifier.align(Alignment.Center),
            title = "Загрузка карты",
            null,
        )
    }
}
