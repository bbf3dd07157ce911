/*
 * Fills the available space and centers an indeterminate spinner in it, keeping the spinner clear
 * of the insets passed in by the caller.
 */
package com.selleza.indorroad.core.ui.components.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selleza.indorroad.core.ui.theme.PADDING_BIG

/**
 * Only the top and bottom insets are read from paddingValues; the sides get PADDING_BIG alone. For
 * example, a 56dp top inset becomes 56dp plus PADDING_BIG.
 */
@Composable
fun LoadingScreen(paddingValues: PaddingValues) = Box(
    modifier = Modifier
        .padding(
            start = PADDING_BIG,
            top = paddingValues.calculateTopPadding() + PADDING_BIG,
            end = PADDING_BIG,
            bottom = paddingValues.calculateBottomPadding() + PADDING_BIG,
        )
        .fillMaxSize(),
    contentAlignment = Alignment.TopStart
) {
    // Align(Center) on this child overrides the box's TopStart contentAlignment.
    CircularProgressIndicator(
        modifier = Modifier
            .align(Alignment.Center)
    )
}
