/*
 * Draws one clickable entry of a pipe list: a text block on the left, three status icons on the
 * right, and a thin divider underneath. The text block shows a title built from a string resource
 * with the pipe number and location, then the material next to the size and spot count, then a
 * last-updated line. Each icon is tinted with the primary color when its flag is true and with the
 * outline color otherwise, so all three stay visible whatever the state. Two private previews
 * render the item with fixed sample data inside the app theme.
 */
package com.selleza.indorroad.presentation.ui.pipe.list.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL

@Composable
fun PipeListItem(
    modifier: Modifier = Modifier,
    location: String,
    pipeNum: String,
    lastEditDate: String,
    material: String,
    sizeStr: String,
    countOfSpots: String,
    hasLocation: Boolean = false,
    hasPhoto: Boolean = false,
    hasDefect: Boolean = false,
    onClick: () -> Unit
) {
    // The caller's modifier is applied first, then full width and the click handler. The whole
    // column, divider included, reacts to taps with the same onClick.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ) {

        // The inner Row takes weight 1f, so it gets all width left after the unweighted icon row
        // is measured. That leaves the icons at the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = PADDING_BIG, vertical = 12.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight makes long text wrap inside the space left over, so it cannot push the
            // icons off the row.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // This is the only weighted child of its Row. With the default fill behaviour it
                // takes all of that Row's width, whatever the weight value.
                Column(
                    modifier = Modifier.weight(0.63f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Arguments go in as pipe number first and location second. The resource's
                    // placeholders decide where each appears in the title.
                    Text(
                        text = stringResource(R.string.pipe_location_and_number, pipeNum, location),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The end padding keeps a 12 dp gap before the size text. With the sample
                        // data the two texts read as "Сталь" and "Ø 800 мм (3)".
                        Text(
                            text = material,
                            modifier = Modifier.padding(end = 12.dp),
                            color = MaterialTheme.colorScheme.outline,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // The spot count is wrapped in parentheses after the size string as passed
                        // in. No formatting of either value happens here.
                        Text(
                            text = "$sizeStr ($countOfSpots)",
                            color = MaterialTheme.colorScheme.outline,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // The date string is inserted into the resource unchanged, so its format comes
                    // entirely from the caller.
                    Text(
                        text = stringResource(R.string.last_updated, lastEditDate),
                        modifier = Modifier.padding(end = 12.dp),
                        color = MaterialTheme.colorScheme.outline,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // This row has no weight, so it is measured at the natural width of the three icons
            // plus their start padding.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null contentDescription, accessibility services do not announce these
                // icons. Each flag is shown only through the tint.
                Icon(
                    painter = painterResource(R.drawable.ic_defect_24),
                    contentDescription = null,
                    modifier = Modifier.padding(start = PADDING_SMALL),
                    tint = if (hasDefect) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.outline
                )
                Icon(
                    painter = painterResource(R.drawable.ic_location_24),
                    contentDescription = null,
                    modifier = Modifier.padding(start = PADDING_SMALL),
                    tint = if (hasLocation) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.outline
                )
                Icon(
                    painter = painterResource(R.drawable.ic_photo_24),
                    contentDescription = null,
                    modifier = Modifier.padding(start = PADDING_SMALL),
                    tint = if (hasPhoto) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.outline
                )
            }
        }

        // The divider is inset 8 dp on each side and is 1 dp thick.
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 8.dp),
            thickness = 1.dp
        )

    }

}

/**
 * All three flags are true in this sample, so each icon shows the primary tint.
 */
@Composable
private fun PipeListItemPreviewLight() {
    IndorRoadTheme {
        PipeListItem(
            modifier = Modifier.padding(start = 16.dp),
            location = "рядом с домом 16",
            material = "Сталь",
            sizeStr = "Ø 800 мм",
            countOfSpots = "3",
            pipeNum = "13",
            lastEditDate = "11.11.11 06:06",
            hasLocation = true,
            hasDefect = true,
            hasPhoto = true,
            onClick = {}
        )
    }
}

/**
 * Uses the same sample arguments as the light preview. The theme is called with its default
 * arguments.
 */
@Composable
private fun PipeListItemPreviewDark() {
    IndorRoadTheme {
        PipeListItem(
            modifier = Modifier.padding(start = 16.dp),
            location = "рядом с домом 16",
            material = "Сталь",
            sizeStr = "Ø 800 мм",
            countOfSpots = "3",
            pipeNum = "13",
            lastEditDate = "11.11.11 06:06",
            hasLocation = true,
            hasDefect = true,
            hasPhoto = true,
            onClick = {}
        )
    }
}
