/*
 * Draws a horizontal step indicator: one text label per TripleProgressBarState entry in
 * declaration order, with a dot–line–dot connector after every entry but the last. Colors come
 * from comparing each entry's ordinal with currentProgress, and a label tap reaches onLabelClick
 * only for entries strictly before the current step.
 */
package com.selleza.indorroad.core.ui.components.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM

/**
 * Thickness of each connector line; PointSize is the diameter of the dots at both ends of a
 * connector.
 */
private val LineHeight = 1.dp
private val PointSize = 6.dp

@Composable
fun TripleProgressBar(
    modifier: Modifier = Modifier,
    currentProgress: TripleProgressBarState,
    onLabelClick: (TripleProgressBarState) -> Unit,
) {
    Row(
        modifier = modifier.padding(PADDING_MEDIUM),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TripleProgressBarState.entries.forEachIndexed { i, it ->
            val color = if (currentProgress.ordinal < it.ordinal) {
                MaterialTheme.colorScheme.outline
            } else {
                MaterialTheme.colorScheme.primary
            }
            // The comparison is strict, so the connector after an entry turns primary only once
            // the current step has moved past that entry. With MIDDLE current, the START–MIDDLE
            // connector is primary and the MIDDLE–END connector stays outline.
            val pointColor = if (currentProgress.ordinal <= it.ordinal) {
                MaterialTheme.colorScheme.outline
            } else {
                MaterialTheme.colorScheme.primary
            }
            Text(
                text = it.progressName,
                modifier = Modifier
                    .padding(
                        start = PADDING_MEDIUM,
                        end = PADDING_MEDIUM
                    )
                    .clickable {
                        // Only already passed steps can be selected
                        if (currentProgress.ordinal > it.ordinal)
                            onLabelClick(it)
                    },
                color = color
            )
            // There is no connector after the last entry, so three entries give two connectors.
            if (i != TripleProgressBarState.entries.lastIndex) {
                Box(
                    modifier = Modifier
                        .size(PointSize)
                        .background(pointColor, shape = CircleShape)
                        .align(Alignment.CenterVertically),
                )
                // Both dividers take weight 0.2f while labels and dots keep their natural width,
                // so the dividers split the leftover row width equally.
                HorizontalDivider(
                    modifier = Modifier
                        .weight(0.2f)
                        .align(Alignment.CenterVertically),
                    thickness = LineHeight,
                    color = pointColor
                )
                Box(
                    modifier = Modifier
                        .size(PointSize)
                        .background(pointColor, shape = CircleShape)
                        .align(Alignment.CenterVertically),
                )
            }
        }
    }
}

@Composable
@Preview
private fun StateProgressBarPreview() {
    // With MIDDLE current, only the START label responds to taps.
    TripleProgressBar(
        currentProgress = TripleProgressBarState.MIDDLE,
        onLabelClick = {},
    )
}

@Composable
@Preview
private fun StateProgressBarPreviewV1() {
    TripleProgressBar(
        currentProgress = TripleProgressBarState.END,
        onLabelClick = {},
    )
}

@Composable
@Preview
private fun StateProgressBarPreviewV2() {
    TripleProgressBar(
        currentProgress = TripleProgressBarState.START,
        onLabelClick = {},
    )
}
