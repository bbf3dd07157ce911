package com.selleza.indorroad.presentation.ui.road.imports.rover

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.selleza.indorroad.core.ui.theme.SPACE_MEDIUM
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.presentation.ui.road.imports.rover.components.ExportDistanceMarkListItem
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.DistanceMark

/**
 * Row content for one distance mark. Marks without errors render nothing at all.
 */
internal class DistanceMarkItem(
    private val distanceMarks: List<DistanceMark>,
    private val expandedDistanceMark: MutableState<Boolean>,
    private val onSaveDistanceMarkCoordinatesClick: (List<DistanceMarkGnssPointDomain>) -> Unit
) : @Composable LazyItemScope.(
    Int,
) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val distanceMark = distanceMarks[index]
        if (distanceMark.errors.isNotEmpty()) {
            // Every error row reads one shared flag, so they all expand and collapse together.
            AnimatedVisibility(
                expandedDistanceMark.value,
                enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
                exit = shrinkVertically() + fadeOut()
            ) {
                // The coordinates wrapper is remembered per callback and is rebuilt only when
                // onSaveDistanceMarkCoordinatesClick changes.
                ExportDistanceMarkListItem(
                    kmValue = distanceMark.kmValue,
                    roverInfo = distanceMark.roverInfo,
                    errors = distanceMark.errors,
                    coordinates = remember(onSaveDistanceMarkCoordinatesClick) {
                        { coordinates: List<DistanceMarkGnssPointDomain> ->
                            onSaveDistanceMarkCoordinatesClick(coordinates)
                        }
                    },
                )
            }
            // This spacer sits inside the errors check, so error-free marks take no space even
            // while expanded.
            if (expandedDistanceMark.value) {
                Spacer(modifier = Modifier.height(SPACE_MEDIUM))
            }
        }
    }
}
