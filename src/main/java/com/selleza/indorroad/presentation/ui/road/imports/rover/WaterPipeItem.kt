/*
 * Shows one water pipe as a collapsible export item when the pipe has errors. The item slides down
 * from its top edge and fades in as expanded becomes true, and shrinks and fades out as it becomes
 * false.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selleza.indorroad.core.ui.theme.SPACE_MEDIUM
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.WaterPipe

@Composable
internal fun WaterPipeItem(
    pipe: WaterPipe,
    expanded: Boolean,
    onSaveCoordinatesClick: (List<PipeGnssPointDomain>) -> Unit,
) {
    // Pipes with an empty errors list skip the animated item. Unlike distance marks, they still
    // get the spacer below.
    if (pipe.errors.isNotEmpty()) {
        AnimatedVisibility(
            expanded,
            enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            // The save callback is passed straight through rather than wrapped in a remembered
            // lambda.
            PipeExportItem(pipe, onSaveCoordinatesClick)
        }
    }
    // The spacer follows every pipe while the list is expanded, with or without errors.
    if (expanded) {
        // The spacer appears and vanishes at once, without animation.
        Spacer(modifier = Modifier.height(SPACE_MEDIUM))
    }
}
