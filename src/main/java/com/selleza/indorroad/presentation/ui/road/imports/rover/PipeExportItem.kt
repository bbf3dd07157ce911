/*
 * Renders one pipe row by passing its km+, number, rover info and errors to ExportPipeListItem,
 * with the save callback wrapped in a SavePipeCoordinatesAction.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.presentation.ui.road.imports.rover.components.ExportPipeListItem
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.WaterPipe

/**
 * Expanded content of one pipe row: its km+, number, the rover points and the import errors.
 */
@Composable
internal fun PipeExportItem(
    pipe: WaterPipe,
    onSavePipeCoordinatesClick: (List<PipeGnssPointDomain>) -> Unit,
) {
    // Keyed on the callback, so the same wrapper object is kept across recompositions until a
    // different lambda arrives, which gives the child a stable parameter.
    val onClick = remember(onSavePipeCoordinatesClick) {
        SavePipeCoordinatesAction(onSavePipeCoordinatesClick)
    }
    ExportPipeListItem(
        kmPlus = pipe.kmPlus,
        pipeNumber = pipe.pipeNumber,
        roverInfo = pipe.roverInfo,
        errors = pipe.errors,
        onSaveRoverCoordinatesClick = onClick,
    )
}
