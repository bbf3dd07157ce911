/*
 * Shows one distance mark as a collapsible export item, but only when the mark has errors. The
 * item slides down from its top edge and fades in when expanded becomes true, and shrinks and
 * fades out when it becomes false. A medium spacer sits below it while expanded.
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
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.presentation.ui.road.imports.rover.components.ExportDistanceMarkListItem
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.DistanceMark

@Composable
internal fun DistanceMarkItem(
    distanceMark: DistanceMark,
    expanded: Boolean,
    onSaveDistanceMarkCoordinatesClick: (List<DistanceMarkGnssPointDomain>) -> Unit,
) {
    // A mark with an empty errors list emits nothing, not even the spacer, so it takes no room in
    // either state.
    if (distanceMark.errors.isNotEmpty()) {
        AnimatedVisibility(
            expanded,
            enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            // The save callback is wrapped in a lambda that is remembered against the callback
            // itself, so the wrapper keeps the same identity across recompositions until a
            // different callback instance is passed.
            ExportDistanceMarkListItem(
                kmValue = distanceMark.kmValue,
                roverInfo = distanceMark.roverInfo,
                errors = distanceMark.errors,
                onSaveRoverCoordinatesClick = remember(onSaveDistanceMarkCoordinatesClick) {
                    { coordinates: List<DistanceMarkGnssPointDomain> ->
                        onSaveDistanceMarkCoordinatesClick(coordinates)
                    }
                },
            )
        }
        if (expanded) {
            // The spacer is not animated, so on collapse it disappears at once while the item is
            // still shrinking.
            Spacer(modifier = Modifier.height(SPACE_MEDIUM))
        }
    }
}
