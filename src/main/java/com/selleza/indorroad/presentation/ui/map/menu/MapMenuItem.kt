/*
 * Draws one map menu tile: a rounded, clickable icon box with the item's title beneath it, both
 * centred in a column. Only the icon box reacts to taps, and the item supplies both the icon
 * resource and the text.
 */
package com.selleza.indorroad.presentation.ui.map.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.presentation.ui.map.enums.MapMainMenuItem
import com.selleza.indorroad.presentation.ui.map.enums.MapMenuItem

/**
 * The tile is stateless: the caller owns both the item to show and what a tap does.
 */
@Composable
fun MapMenuItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    item: MapMenuItem,
) {
    Column(
        modifier = modifier
            .padding(PADDING_MEDIUM),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clipping comes before clickable, so the click ripple stays inside the 8 dp rounded
        // corners instead of filling a square.
        Surface(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable(
                    onClick = onClick
                ),
            color = MaterialTheme.colorScheme.surfaceBright
        ) {
            // The title doubles as the accessibility description. The PADDING_BIG inside the
            // Surface makes the tappable box larger than the 24 dp icon on every side.
            Image(
                imageVector = ImageVector.vectorResource(item.iconId),
                contentDescription = item.title,
                modifier = Modifier
                    .padding(PADDING_BIG)
                    .size(24.dp)
            )
        }
        // A single line with an ellipsis keeps long titles from changing the tile's height.
        Text(
            text = item.title,
            modifier = Modifier
                .padding(top = PADDING_MEDIUM),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
@Preview(apiLevel = 33)
private fun Preview() = IndorRoadTheme {
    // Remembered state lets the preview swap items interactively.
    var item by remember { mutableStateOf<MapMenuItem>(MapMainMenuItem.ImportKmlObjects()) }

    // Each tap toggles between ImportKmlObjects and ListMarks, and the tile recomposes with the
    // new icon and title.
    MapMenuItem(
        onClick = {
                  item = if (item == MapMainMenuItem.ImportKmlObjects()) MapMainMenuItem.ListMarks()
                  else MapMainMenuItem.ImportKmlObjects()
        },

        item = item
    )
}
