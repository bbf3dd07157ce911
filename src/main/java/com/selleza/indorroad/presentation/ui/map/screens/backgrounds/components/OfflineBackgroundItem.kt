/*
 * Renders one offline map background as a list row: a clickable column holding an
 * ActivatableListItem with the archive name, optional date and size lines and an optional divider,
 * next to a Checkbox whose state is driven entirely by the caller. The checkbox keeps no state of
 * its own, so `checked` must be updated by the caller from `onCheckedChange`. Three previews cover
 * the row with no metadata, with metadata, and marked active.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.core.model.MapBackground
import com.selleza.indorroad.core.ui.components.list.ActivatableListItem
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.checkbox
import com.selleza.indorroad.utils.extensions.convertToReadable
import com.selleza.indorroad.utils.extensions.formatBytes

import java.util.Date

/**
 * The `modifier` argument goes to the inner Column, not the outer Row, so caller padding or size
 * affects only the text part. `checkboxSize` defaults to 0.dp, and because width is applied before
 * padding, the checkbox then takes no horizontal room unless a caller passes a size.
 */
@Composable
fun OfflineBackgroundItem(
    modifier: Modifier = Modifier,
    item: MapBackground.OfflineMapBackground,
    hideDivider: Boolean = false,
    checked: Boolean = false,
    checkboxSize: Dp = 0.dp,
    onCheckedChange: (Boolean) -> Unit = { },
    onClick: () -> Unit
) {
    // The Row fills the width and centres the checkbox vertically against the text column.
    Row (Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // `weight(1f)` lets the text column take all width the checkbox does not use.
        Column(
            modifier = modifier
                .weight(1f)
                .clickable { onClick() }
        ) {
            // `isActive` is passed straight from the model, so highlighting follows the item
            // itself and not any selection state held here.
            ActivatableListItem(
                isActive = item.isActive,
                onClick = onClick,
                overlineText = item.lastModifiedTimeInMillis?.let {
                    // This slot is built only when `lastModifiedTimeInMillis` is not null;
                    // otherwise `let` yields null and no overline is shown.
                    @Composable {
                        Text(
                            text = Date(it).convertToReadable().toString(),
                            color = MaterialTheme.colorScheme.surfaceTint,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                },
                secondaryText = item.archiveSize?.let { formatBytes(it) }?.let {
                    // This slot appears only when `archiveSize` is present. The byte count is
                    // first passed through `formatBytes`, and its result is the displayed text.
                    @Composable {
                        Text(
                            text = it,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                },
                text = {
                    Text(
                        text = item.fullArchiveName,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                },
            )

            // The divider sits inside the column, so it spans only the text width and not the
            // checkbox.
            if (!hideDivider) HorizontalDivider()
        }

        // Colours come from the theme's `checkbox` extension, so every row shares one checkbox
        // style.
        Checkbox(
            colors = MaterialTheme.colorScheme.checkbox,
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.width(checkboxSize).padding(start = PADDING_BIG, end = PADDING_MEDIUM),
        )
    }

}

/**
 * Shows the minimal case: all optional fields are null, so only the archive name line is drawn.
 */
@Preview
@Composable
private fun Preview() {
    IndorRoadTheme {
        OfflineBackgroundItem(
            item = MapBackground.OfflineMapBackground(
                fullArchiveName = "sample_map.zip",
                tileSourceName = null,
                archiveSize = null,
                lastModifiedTimeInMillis = null,
            ),
            onClick = {},
        )
    }
}

/**
 * Shows both optional lines, with the same number used for the timestamp in milliseconds and the
 * size in bytes.
 */
@Preview
@Composable
private fun Preview2() {
    IndorRoadTheme {
        OfflineBackgroundItem(
            item = MapBackground.OfflineMapBackground(
                fullArchiveName = "sample_map.zip",
                tileSourceName = null,
                lastModifiedTimeInMillis = 1_900_567_890,
                archiveSize = 1_900_567_890,
            ),
            onClick = {},
        )
    }
}

/**
 * Same data as the second preview, but with `isActive` set to true to show the active styling.
 */
@Preview
@Composable
private fun Preview3() {
    IndorRoadTheme {
        OfflineBackgroundItem(
            item = MapBackground.OfflineMapBackground(
                fullArchiveName = "sample_map.zip",
                tileSourceName = null,
                isActive = true,

                lastModifiedTimeInMillis = 1_900_567_890,
                archiveSize = 1_900_567_890
            ),
            onClick = {},
        )
    }
}
