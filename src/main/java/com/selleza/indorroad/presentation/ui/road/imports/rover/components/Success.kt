/*
 * Renders one rounded list row for a pipe whose coordinates were uploaded, with a location icon, a
 * two-line text block (pipe number and a fixed status line) and the caller's kmPlus text at the
 * top right. The caller's modifier sets the row's outer size and spacing.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.shapes

/**
 * Groups the composables for the success state under one name, so callers write Success.ListItem.
 */
object Success {

    @Composable
    fun ListItem(
        kmPlus: String,
        pipeNumber: Int,
        modifier: Modifier = Modifier
    ) {
        // Clip comes before background, so the surfaceVariant fill is drawn inside the rounded
        // large shape; in the reverse order the fill would paint square corners.
        Row(
            modifier = modifier
                .clip(shapes.large)
                .background(color = MaterialTheme.colorScheme.surfaceVariant),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Padding is applied before size, so the 24 dp glyph sits inside 8 dp side and 16 dp
            // top insets, for a 40 by 40 dp footprint.
            Icon(
                painter = painterResource(id = R.drawable.ic_location_24),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Top)
                    .padding(start = 8.dp, top = 16.dp, end = 8.dp)
                    .size(24.dp),
                tint = MaterialTheme.colorScheme.tertiaryContainer,
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The weight of 1 gives this column all width left after the kmPlus text, which
                // pushes that text to the row's end edge.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 13.dp, bottom = 11.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The pipe number is passed as the format argument of the pipe_with_number
                    // string resource.
                    Text(
                        text = stringResource(id = R.string.pipe_with_number, pipeNumber),
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(
                        text = stringResource(id = R.string.coordinates_uploaded),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // kmPlus is shown as given, with no formatting here.
                Text(
                    text = kmPlus,
                    modifier = Modifier
                        .align(Alignment.Top)
                        .padding(
                            top = PADDING_MEDIUM,
                            end = PADDING_MEDIUM
                        ),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }

}
