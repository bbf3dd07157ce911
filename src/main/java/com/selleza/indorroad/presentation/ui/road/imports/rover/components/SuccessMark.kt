/*
 * Draws one list row for a distance mark: a location icon beside two stacked lines of text, the
 * mark number built from kmValue and a fixed label about uploaded coordinates.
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
import com.selleza.indorroad.core.ui.theme.shapes

object SuccessMark {

    @Composable
    fun ListItem(kmValue: Int, modifier: Modifier = Modifier) {
        // Clipping comes before background so the surface-variant fill is painted inside the large
        // shape's outline. In the reverse order, a rectangular fill would show past the corners.
        Row(
            modifier = modifier
                .clip(shapes.large)
                .background(MaterialTheme.colorScheme.surfaceVariant),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it. Its 16dp top padding sits just below the text column's 13dp top padding.
            Icon(
                painter = painterResource(R.drawable.ic_location_24),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Top)
                    .padding(start = 8.dp, top = 16.dp, end = 8.dp)
                    .size(24.dp),
                tint = MaterialTheme.colorScheme.tertiaryContainer
            )

            // The column's weight(1f) is measured against this inner Row, not the outer one.
            Row(modifier = Modifier) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 13.dp, bottom = 11.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // kmValue is the format argument of the distance_mark_number resource, so the
                    // resource's pattern decides how the number reads.
                    Text(
                        text = stringResource(R.string.distance_mark_number, kmValue),
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.titleMedium
                    )

                    // This line does not depend on kmValue, so every row shows the same caption.
                    Text(
                        text = stringResource(R.string.coordinates_uploaded),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
