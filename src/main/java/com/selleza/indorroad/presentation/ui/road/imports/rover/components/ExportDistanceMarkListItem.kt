/*
 * Renders one kilometre distance-mark row, showing the success or error version based on the
 * import states of its rover GNSS points.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selleza.indorroad.core.model.GnssPointImportState
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain

@Composable
fun ExportDistanceMarkListItem(
    kmValue: Int,
    roverInfo: List<DistanceMarkGnssPointDomain>?,
    errors: List<GnssPointImportState>?,
    onSaveRoverCoordinatesClick: (List<DistanceMarkGnssPointDomain>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the first state matters: a null or empty list counts as success, and any later errors
    // are ignored when the first entry is SUCCESS.
    if (errors.isNullOrEmpty() || errors.first() == GnssPointImportState.SUCCESS) {
        SuccessMark.ListItem(kmValue, modifier)
    } else {
        ErrorMark.ListItem(kmValue, errors, roverInfo, onSaveRoverCoordinatesClick, modifier)
    }
}
