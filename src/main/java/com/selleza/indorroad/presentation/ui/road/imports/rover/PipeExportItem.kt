package com.selleza.indorroad.presentation.ui.road.imports.rover

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.presentation.ui.road.imports.rover.components.ExportPipeListItem
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.WaterPipe

internal class PipeExportItem(
    private val pipe: WaterPipe,
    private val onSavePipeCoordinatesClick: (List<PipeGnssPointDomain>) -> Unit
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        with(animatedVisibilityScope) {
            // Fields come from the pipe given at construction; showing another pipe needs a new
            // item.
            val kmPlus = pipe.kmPlus
            val pipeNumber = pipe.pipeNumber
            val shortInfo = pipe.roverInfo
            val message = pipe.errors
            // Rebuilt only when the callback changes; the point list is supplied by
            // ExportPipeListItem at click time.
            val onClick = remember(onSavePipeCoordinatesClick) {
                SavePipeCoordinatesAction(onSavePipeCoordinatesClick)
            }
            ExportPipeListItem(
                kmPlus = kmPlus,
                pipeNumber = pipeNumber,
                shortInfo = shortInfo,
                message = message,
                onSaveLoad = onClick
            )
        }
    }
}
