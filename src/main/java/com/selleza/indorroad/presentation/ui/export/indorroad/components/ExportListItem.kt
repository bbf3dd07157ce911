/*
 * Renders export results for road objects as collapsible groups. ExpandableExportListItem owns the
 * expanded flag and draws the clickable ExportListItemBig header, which flips that flag. It then
 * draws one animated ExportListItem per result and a closing divider. Each row picks its title by
 * RoadObjectResult subtype, then lists that result's messages. The header's location icon turns
 * green or red from the group-level isCoordinatesExist flag alone, never from the individual
 * results.
 */
package com.selleza.indorroad.presentation.ui.export.indorroad.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.curatorGreenL50
import com.selleza.indorroad.core.ui.theme.curatorRedL40
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.presentation.ui.export.indorroad.RoadObjectResult
import com.selleza.indorroad.presentation.ui.export.indorroad.RoadObjectResultMessage

@Composable
fun <T> ExpandableExportListItem(
    modifier: Modifier = Modifier,
    groupTitle: String,
    roadObjectsResults: List<RoadObjectResult<T>>,
    isCoordinatesExist: Boolean
) {
    // The group starts open. The flag lives in composition through remember, so it survives
    // recomposition but resets if the item leaves composition. The header's onClick is the only
    // thing that flips it.
    var expanded by remember { mutableStateOf(true) }
    // The outer Column gets a bare Modifier. The caller's modifier is applied separately to the
    // header and to every row instead, so padding passed in shows up on each of them rather than
    // once around the group.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ExportListItemBig(
            modifier = modifier,
            groupTitle = groupTitle,
            expanded = expanded,
            isCoordinatesExist = isCoordinatesExist,
            onClick = { expanded = !expanded }
        )
        // Each row gets its own AnimatedVisibility, so collapsing animates every row out while the
        // header and final divider stay. For an empty list the loop body never runs, so last(),
        // which would throw on an empty list, is never reached. The check uses equality, so any
        // element equal to the final one is also treated as last and drawn without its divider.
        roadObjectsResults.forEach { result ->
            AnimatedVisibility(visible = expanded) {
                ExportListItem(
                    modifier = modifier,
                    result = result,
                    isRoadObjectLast = (result == roadObjectsResults.last())
                )
            }
        }
        // Drawn whether the group is expanded or collapsed, so groups stay visually separated when
        // collapsed.
        HorizontalDivider(
            modifier = Modifier.padding(top = PADDING_MEDIUM),
            thickness = 1.dp
        )
    }
}

@Composable
fun ExportListItemBig(
    modifier: Modifier = Modifier,
    groupTitle: String,
    expanded: Boolean,
    isCoordinatesExist: Boolean,
    onClick: () -> Unit = {}
) {
    // clickable comes before the caller's modifier in the chain, so any padding the caller adds
    // lies inside the tappable area.
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PADDING_MEDIUM),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Absolute.Left
        ) {
            // The icon is decorative (null description). Its tint is the only visual cue for the
            // group's coordinate status.
            Icon(
                painter = painterResource(id = R.drawable.ic_location_24),
                contentDescription = null,
                modifier = Modifier.padding(end = PADDING_MEDIUM),
                tint = if (isCoordinatesExist) curatorGreenL50 else curatorRedL40
            )
            Text(
                text = groupTitle,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Normal
            )
            // The weighted Spacer takes the leftover width, pushing the arrow to the row's end
            // however long the title is.
            Spacer(modifier = Modifier.weight(1f))
            // Shows a down arrow while expanded and an up arrow while collapsed.
            Icon(
                imageVector = ImageVector.vectorResource(id = if (!expanded) R.drawable.ic_arrow_up_24 else R.drawable.ic_arrow_down_24),
                contentDescription = "Открыть список",
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
    // This divider sits outside the clickable Column, so it is emitted into the caller's layout
    // and is not part of the tap target.
    HorizontalDivider(thickness = 1.dp)
}

/**
 * Draws one result: a title chosen by subtype, then each message as its own line.
 */
@Composable
internal fun <T> ExportListItem(
    modifier: Modifier = Modifier,
    result: RoadObjectResult<T>,
    isRoadObjectLast: Boolean = false,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = PADDING_MEDIUM)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Pipe and distance-mark names are converted with toString and placed into a formatted
        // string resource. An abstract mark's name is shown as is.
        when(result) {
            is RoadObjectResult.PipeResult -> {
                Text(
                    text = stringResource(R.string.pipe_with_number, result.name.toString()),
                    modifier = Modifier.padding(horizontal = PADDING_BIG),
                    style = MaterialTheme.typography.bodyLarge
                )
            }

            is RoadObjectResult.DistanceMarkResult -> {
                Text(
                    text = stringResource(R.string.distance_mark_number, result.name.toString()),
                    modifier = Modifier.padding(horizontal = PADDING_BIG),
                    style = MaterialTheme.typography.bodyLarge
                )
            }

            is RoadObjectResult.AbstractMarkResult -> {
                Text(
                    text = result.name,
                    modifier = Modifier.padding(horizontal = PADDING_BIG),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }

        // Error messages are drawn in curatorRedL40 and the rest in the theme's surfaceTint.
        result.messages.forEach { message ->
            Text(
                text = message.message,
                modifier = Modifier.padding(horizontal = PADDING_BIG),
                color = if (message.isError) curatorRedL40 else MaterialTheme.colorScheme.surfaceTint,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // The last row skips its divider because the group draws its own divider right after the
        // list, which would otherwise double the line.
        if(!isRoadObjectLast) {
            HorizontalDivider(
                modifier = Modifier.padding(top = PADDING_MEDIUM),
                thickness = 1.dp
            )
        }
    }
}

@Composable
private fun MessageWithStatus(isError: Boolean, message: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = message,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Preview(name = "ExportListItem Light")
@Composable
private fun ExportListItemLightThemePreview() {
    IndorRoadTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background)
        ) {
            // Uses T = Int. The first pipe has isCoordinatesExist = false, but the header still
            // shows green because it reads only the group's own flag, which is true. Pipe 34 is
            // the last element, so it draws no row divider.
            ExpandableExportListItem(
                groupTitle = "33 мит",
                roadObjectsResults = listOf<RoadObjectResult<Int>>(
                    RoadObjectResult.PipeResult(
                        id = 1,
                        name = 33,
                        isCoordinatesExist = false,
                        messages = listOf(
                            RoadObjectResultMessage.PipeResultMessage(isError = false, message = "Некорректные координаты"),
                            RoadObjectResultMessage.PipeResultMessage(isError = true, message = "Направление трубы не согласуется с направлением угла")
                        )
                    ),
                    RoadObjectResult.PipeResult(
                        id = 2,
                        name = 34,
                        isCoordinatesExist = true,
                        messages = listOf(
                            RoadObjectResultMessage.PipeResultMessage(isError = false, message = "Труба добавлена успешно")
                        )
                    ),
                    RoadObjectResult.DistanceMarkResult(
                        id = 3,
                        name = 12,
                        isCoordinatesExist = true,
                        messages = listOf(
                            RoadObjectResultMessage.DistanceMarkResultMessage(isError = true, message = "Некорректные данные")
                        )
                    ),
                ),
                isCoordinatesExist = true
            )
        }
    }
}
