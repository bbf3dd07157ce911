/*
 * Builds the list rows for pipe coordinate import results in Jetpack Compose. ListItemBig draws a
 * tappable header with a label, an up or down arrow and a divider. ExportPipeListItem chooses
 * between Success.ListItem and Error.ListItem from the error list it gets, and passes the save
 * callback only to the error row.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover.components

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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.GnssPointImportState
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain

/**
 * The caller's modifier is chained after clickable, so any padding or size it adds falls inside
 * the tap area.
 */
@Composable
internal fun ListItemBig(
    modifier: Modifier = Modifier,
    text: String,
    expanded: Boolean = true,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .clickable { onClick() }
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(PADDING_BIG)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.bodyLarge,
            )
            // The arrow points down when expanded is true and up when it is false, so the default
            // of true shows the down arrow.
            Icon(
                imageVector = ImageVector.vectorResource(
                    if (!expanded) R.drawable.ic_arrow_up_24 else R.drawable.ic_arrow_down_24
                ),
                contentDescription = "Toggle List",
            )
        }
        HorizontalDivider(thickness = 1.dp)
    }
}

/**
 * roverInfo is forwarded unchanged to the error row and may still be null there.
 */
@Composable
fun ExportPipeListItem(
    kmPlus: String,
    pipeNumber: Int,
    roverInfo: List<PipeGnssPointDomain>?,
    errors: List<GnssPointImportState>?,
    onSaveRoverCoordinatesClick: (List<PipeGnssPointDomain>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the first state decides which row is shown. For example, null, an empty list or
    // [SUCCESS, anything] all give the success row.
    if (errors.isNullOrEmpty() || errors.first() == GnssPointImportState.SUCCESS) {
        Success.ListItem(
            kmPlus = kmPlus,
            pipeNumber = pipeNumber,
            modifier = modifier,
        )
    } else {
        // In this branch errors is known to be non-null and non-empty, so the error row always
        // gets at least one state.
        Error.ListItem(
            kmPlus = kmPlus,
            pipeNumber = pipeNumber,
            errors = errors,
            roverInfo = roverInfo,
            onSaveRoverCoordinatesClick = onSaveRoverCoordinatesClick,
            modifier = modifier,
        )
    }
}
