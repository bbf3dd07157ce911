/*
 * Holds four composable lambdas that each render ImportRoverRoadScreenStateLess with one fixed
 * UiState: idle, loading, error and success with sample data. Because they are fields of an
 * object, each lambda is built once and then reused. Every callback passed in is empty, so the
 * rendered screens react to no user action.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover

import androidx.compose.runtime.Composable
import com.selleza.indorroad.core.model.GnssPointImportState
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.DistanceMark
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.ImportFromRoverUiState
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.UiState
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.WaterPipe

@Suppress("ktlint:standard:class-naming")
// Renamed from ComposableSingletons$ImportRoverRoadScreenKt, the name the Compose compiler gives its own class for ImportRoverRoadScreen.kt.
object ImportRoverRoadScreenSingletons {
    /**
     * Renders the idle state. The arguments are positional: a two-parameter callback followed by
     * eight no-argument callbacks. If the parameters of ImportRoverRoadScreenStateLess change
     * order or count, all four lambdas here must change to match.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        ImportRoverRoadScreenStateLess(
            UiState(importState = ImportFromRoverUiState.Idle),
            { _, _ -> },
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * Renders the loading state, with the same empty callbacks as the idle case.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        ImportRoverRoadScreenStateLess(
            UiState(importState = ImportFromRoverUiState.Loading),
            { _, _ -> },
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * Renders the error state, passing the Error state a fixed message string that the screen
     * receives as given.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        ImportRoverRoadScreenStateLess(
            UiState(
                importState =
                    ImportFromRoverUiState.Error(
                        "Возникла проблема при чтении файла",
                    ),
            ),
            { _, _ -> },
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * Renders the success state with seven water pipes and seven distance marks, numbered 1 to 7.
     * Each item carries a list of GnssPointImportState values. The lists mix single not-found or
     * invalid-distance states with an empty list, and distance mark 1 holds SUCCESS, so one call
     * shows the screen with many different item states.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        ImportRoverRoadScreenStateLess(
            UiState(
                importState =
                    ImportFromRoverUiState.Success(
                        listOf(
                            WaterPipe(1, errors = listOf(GnssPointImportState.PIPE_NOT_FOUND)),
                            WaterPipe(2, errors = emptyList()),
                            WaterPipe(3, errors = listOf(GnssPointImportState.COORDINATES_DISTANCE_INVALID)),
                            WaterPipe(4, errors = listOf(GnssPointImportState.LON_LOCAL_NOT_FOUND)),
                            WaterPipe(5, errors = listOf(GnssPointImportState.LON_ROVER_NOT_FOUND)),
                            WaterPipe(6, errors = listOf(GnssPointImportState.LAT_LOCAL_NOT_FOUND)),
                            WaterPipe(7, errors = listOf(GnssPointImportState.LAT_ROVER_NOT_FOUND)),
                        ),
                        listOf(
                            DistanceMark(1, errors = listOf(GnssPointImportState.SUCCESS)),
                            DistanceMark(2, errors = emptyList()),
                            DistanceMark(3, errors = listOf(GnssPointImportState.COORDINATES_DISTANCE_INVALID)),
                            DistanceMark(4, errors = listOf(GnssPointImportState.DISTANCE_MARK_NOT_FOUND)),
                            DistanceMark(5, errors = listOf(GnssPointImportState.LON_ROVER_NOT_FOUND)),
                            DistanceMark(6, errors = listOf(GnssPointImportState.LAT_LOCAL_NOT_FOUND)),
                            DistanceMark(7, errors = listOf(GnssPointImportState.LAT_ROVER_NOT_FOUND)),
                        ),
                    ),
            ),
            { _, _ -> },
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}
