/*
 * Road import state: idle, loading, a loaded list of strings, or an error carrying a message.
 */
package com.selleza.indorroad.presentation.ui.road.imports.road

sealed class ImportRoadUiState {
    object Idle : ImportRoadUiState()
    object Loading : ImportRoadUiState()
    data class Success(val list: List<String>) : ImportRoadUiState()
    data class Error(val message: String) : ImportRoadUiState()
}
