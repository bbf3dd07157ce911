/*
 * Models the rover import as exactly one state: idle, loading, failed with a message, or succeeded
 * with water pipes and distance marks.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover.model

sealed class ImportFromRoverUiState {
    /**
     * Idle and Loading carry no data, so each is a single shared object.
     */
    object Idle : ImportFromRoverUiState()
    object Loading : ImportFromRoverUiState()
    data class Error(val message: String) : ImportFromRoverUiState()
    data class Success(
        val waterPipes: List<WaterPipe>,
        val distanceMarks: List<DistanceMark>,
    ) : ImportFromRoverUiState()
}
