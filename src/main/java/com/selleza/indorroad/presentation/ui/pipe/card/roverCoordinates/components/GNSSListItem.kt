/*
 * Renders one GNSS point as a collapsible list row with a clipboard copy action for each
 * coordinate. The header row shows the row number, point text and description, plus a delete
 * button in edit mode. Tapping the header flips local expanded state, which animates a panel
 * listing latitude, longitude and altitude. Tapping a value writes it to the clipboard and then
 * calls onCopyText, so the caller can react after the copy. Two previews render the item with
 * sample data in light and dark themes.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.roverCoordinates.components

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.HEIGHT_LIST_ITEM_ONE_LINE_WITHOUT_IMAGE
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

/**
 * The expanded state is local to this call, while deletion and copy feedback go out through the
 * callbacks, whose defaults do nothing. The numeric values are shown with Kotlin's default Double
 * formatting, and the same text is what gets copied.
 */
@Composable
fun GNSSListItem(
    isEditModeEnable: Boolean,
    rowNumber: Int,
    pointString: String,
    latitude: Double,
    longitude: Double,
    altitude: Double,
    description: String,
    onPointDelete: () -> Unit = {},
    onCopyText: (String) -> Unit = {},
) {
    // Held with remember rather than rememberSaveable, so the panel starts collapsed whenever this
    // item re-enters composition or the configuration changes.
    var expanded by remember { mutableStateOf(false) }

    // The header and the detail panel are stacked here, with the divider between them. The divider
    // stays visible even while the panel is collapsed.
    Column {
        // Tapping the header row toggles the coordinate details below it
        Row(
            modifier = Modifier
                .clickable { expanded = !expanded }
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .heightIn(
                    min = HEIGHT_LIST_ITEM_ONE_LINE_WITHOUT_IMAGE,
                    max = HEIGHT_LIST_ITEM_ONE_LINE_WITHOUT_IMAGE
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Row weights are relative and sum to 1.1 with the trailing slot. For example, the
            // number gets 0.2 / 1.1, about 18 percent of the width left after padding, and each
            // text column gets about 36 percent.
            Text(
                text = rowNumber.toString(),
                modifier = Modifier.weight(0.2F),
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = pointString,
                modifier = Modifier.weight(0.4F),
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = description,
                modifier = Modifier.weight(0.4F),
                style = MaterialTheme.typography.bodyMedium
            )
            // Both branches fill the same 0.1 weight, so the text columns keep their widths when
            // edit mode is toggled.
            if (isEditModeEnable) {
                IconButton(
                    modifier = Modifier.weight(0.1F),
                    onClick = onPointDelete
                ) {
                    Icon(
                        imageVector = Icons.Default.Delete, contentDescription =
                        stringResource(id = R.string.delete_waypoint),
                    )
                }
            } else {
                // Empty spacer that reserves the width the delete button would take.
                Box(
                    modifier = Modifier.weight(0.1F)
                )
            }
        }
        // heightIn uses the same value for min and max, which fixes the header to one row height.
        // Long point strings or descriptions are therefore clipped rather than growing the row.
        HorizontalDivider(thickness = 1.dp)
        AnimatedVisibility(visible = expanded) {
            // The clipboard manager is read inside the animated content, where the clickable
            // lambdas below capture it.
            val manager = LocalClipboardManager.current
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surfaceBright)
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            ) {
                // Each detail row splits label and value 1:3, so the label gets 25 percent of the
                // width and the value gets 75 percent.
                Row(Modifier.fillMaxWidth()) {
                    Text(
                        text = "${stringResource(id = R.string.latitude)}:",
                        modifier = Modifier.weight(1f),
                        fontWeight = FontWeight.Bold
                    )
                    Text(text = "$latitude",
                        modifier = Modifier
                            .weight(3f)
                            .clickable {
                                // The clipboard is written before onCopyText runs, so the callback
                                // fires only after the value is already copied. The copied text
                                // matches the displayed text, for example 68.63337332.
                                manager.setText(AnnotatedString("$latitude"))
                                onCopyText("Широта скопирована")
                            })
                }
                // Unlike the latitude row, this row has no fillMaxWidth modifier. It still spans
                // the column's width through its weighted children.
                Row {
                    Text(
                        text = "${stringResource(id = R.string.longitude)}:",
                        modifier = Modifier.weight(1f),
                        fontWeight = FontWeight.Bold
                    )
                    Text(text = "$longitude",
                        modifier = Modifier
                            .weight(3f)
                            .clickable {
                                manager.setText(AnnotatedString("$longitude"))
                                onCopyText("Долгота скопирована")
                            })
                }
                Row {
                    Text(
                        text = "${stringResource(id = R.string.altitude)}:",
                        modifier = Modifier.weight(1f),
                        fontWeight = FontWeight.Bold
                    )
                    Text(text = "$altitude",
                        modifier = Modifier
                            .weight(3f)
                            .clickable {
                                manager.setText(AnnotatedString("$altitude"))
                                onCopyText("Высота скопирована")
                            })
                }
            }
        }
    }
}


/**
 * The two trailing positional lambdas map, in declaration order, to onPointDelete and onCopyText.
 */
@Preview(showBackground = true)
@Composable
private fun GNSSListItemPreviewLight() {
    IndorRoadTheme {
        GNSSListItem(
            isEditModeEnable = true,
            rowNumber = 0,
            pointString = "Фотографии (2)",
            latitude = 68.63337332,
            longitude = 92.35772292,
            altitude = 80.5,
            description = "Генерация 132",
            {},
            {}
        )
    }
}

/**
 * Identical to the light preview except for the night uiMode, which lets IndorRoadTheme pick its
 * dark colors.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun GNSSListItemPreviewDark() {
    IndorRoadTheme {
        GNSSListItem(
            isEditModeEnable = true,
            rowNumber = 0,
            pointString = "Фотографии (2)",
            latitude = 68.63337332,
            longitude = 92.35772292,
            altitude = 80.5,
            description = "Генерация 132",
            {},
            {}
        )
    }
}
