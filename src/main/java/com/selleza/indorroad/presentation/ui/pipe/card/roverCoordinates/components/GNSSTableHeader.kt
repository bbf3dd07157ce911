/*
 * Draws a header row with number, name and description labels on a surfaceBright band, followed by
 * an empty trailing cell. Column widths come from Row weights, so a table body row lines up under
 * these labels only if it uses the same weights.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.roverCoordinates.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

@Composable
fun GNSSTableHeader() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surfaceBright)
            .padding(vertical = 10.dp, horizontal = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The weights 0.2, 0.4, 0.4 and 0.1 add up to 1.1. This label therefore gets 0.2/1.1,
        // about 18% of the row width left after padding.
        Text(
            modifier = Modifier.weight(0.2f),
            text = stringResource(R.string.number),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onBackground,
        )
        Text(
            modifier = Modifier.weight(0.4f),
            text = stringResource(R.string.name),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onBackground,
        )
        Text(
            modifier = Modifier.weight(0.4f),
            text = stringResource(R.string.description),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onBackground,
        )
        // This empty weighted box reserves the trailing column, about 9% of the width (0.1/1.1),
        // and has no label.
        Box(
            modifier = Modifier.weight(0.1f),
        )
    }
}

/**
 * The preview wraps the header in the app theme so the color scheme and typography values resolve.
 */
@Preview
@Composable
private fun GNSSTableHeaderPreviewLightTheme() {
    IndorRoadTheme {
        GNSSTableHeader()
    }
}

@Preview
@Composable
private fun GNSSTableHeaderPreviewDarkTheme() {
    IndorRoadTheme {
        GNSSTableHeader()
    }
}
