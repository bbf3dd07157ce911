/*
 * Draws a fixed-height horizontal bar that fills the usedMemory fraction of its width.
 * UsedMemoryType.getUsedMemoryType sorts that fraction into a band, and the band picks the fill: a
 * flat translucent tertiaryContainer, a two-stop gradient, or a three-stop gradient ending in the
 * error color. The gradient stop positions reuse the enum thresholds. Because each brush is sized
 * to the filled box, the stops are fractions of the filled width, not of the whole bar.
 */
package com.selleza.indorroad.presentation.ui.setting.cache.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.unit.dp

/**
 * Height of the surfaceVariant track; the inner filled box uses fillMaxHeight, so it takes the
 * same height.
 */
private val heightBar = 30.dp

@Composable
fun UsedMemoryBar(
    modifier: Modifier = Modifier,
    usedMemory: Float
) {
    // Keyed on usedMemory, so the band is recomputed only when the fraction changes; for example,
    // 0.3 gives MINIMUM and selects the flat fill below.
    val type =
        remember(usedMemory) {
            UsedMemoryType.getUsedMemoryType(usedMemory)
        }

    // Color stops for the middle band: at usedMemory 0.6 the filled box (60% of the track) shades
    // from tertiaryContainer at its left edge to tertiary at 40% of its own width.
    val colorsPairMedium =
        arrayOf(
            UsedMemoryType.MINIMUM.percent to MaterialTheme.colorScheme.tertiaryContainer.copy(
                alpha = 0.65f
            ),
            UsedMemoryType.MEDIUM.percent to MaterialTheme.colorScheme.tertiary.copy(
                alpha = 0.65f
            )
        )

    // Same stops plus error at 0.9, so only bars in the top band show the error color near their
    // right end.
    val colorsPairMax =
        arrayOf(
            UsedMemoryType.MINIMUM.percent to MaterialTheme.colorScheme.tertiaryContainer.copy(
                alpha = 0.65f
            ),
            UsedMemoryType.MEDIUM.percent to MaterialTheme.colorScheme.tertiary.copy(
                alpha = 0.65f
            ),
            UsedMemoryType.MAXIMUM.percent to MaterialTheme.colorScheme.error.copy(
                alpha = 0.65f
            )
        )

    // The outer box paints the full-width track, and the inner box starts at TopStart, so the
    // unfilled remainder on the right shows surfaceVariant.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(heightBar)
                .background(color = MaterialTheme.colorScheme.surfaceVariant),
        contentAlignment = Alignment.TopStart
    ) {
        // The three branches differ only in the background of the filled box; width and height are
        // set the same way in each.
        when (type) {
            UsedMemoryType.MINIMUM -> {
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth(fraction = usedMemory)
                            .fillMaxHeight()
                            .background(
                                color =
                                    MaterialTheme.colorScheme.tertiaryContainer.copy(
                                        alpha = 0.65f
                                    )
                            )
                )
            }

            UsedMemoryType.MEDIUM -> {
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth(fraction = usedMemory)
                            .fillMaxHeight()
                            .background(
                                brush =
                                    Brush.horizontalGradient(
                                        tileMode = TileMode.Decal,
                                        colorStops = *colorsPairMedium
                                    )
                            )
                )
            }

            UsedMemoryType.MAXIMUM -> {
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth(fraction = usedMemory)
                            .fillMaxHeight()
                            .background(
                                brush =
                                    Brush.horizontalGradient(
                                        tileMode = TileMode.Decal,
                                        colorStops = *colorsPairMax
                                    )
                            )
                )
            }
        }
    }
}

@Composable
private fun MemoryUsedBarPreview() {
    // Click cycle: starting at 0.05, each click adds 0.1 (0.15, 0.25, ...), and a click once the
    // value is at least 1 resets it to 0.
    val state = remember { mutableFloatStateOf(0.05f) }
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UsedMemoryBar(
            modifier =
                Modifier.clickable(
                    onClick = {
                        if (state.floatValue < 1) {
                            state.floatValue = state.floatValue + 0.1f
                        } else {
                            state.floatValue = 0f
                        }
                    }
                ),
            usedMemory = state.floatValue
        )
        // 0.5 and 0.8 render the two-stop gradient, and 1 renders the three-stop one across the
        // full width.
        UsedMemoryBar(
            usedMemory = 0.5f
        )
        UsedMemoryBar(
            usedMemory = 0.8f
        )
        UsedMemoryBar(
            usedMemory = 1f
        )
    }
}
