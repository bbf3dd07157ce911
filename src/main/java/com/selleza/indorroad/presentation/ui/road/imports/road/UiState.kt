/*
 * Immutable screen state replaced via copy, starting Idle with the comma delimiter.
 */
package com.selleza.indorroad.presentation.ui.road.imports.road

data class UiState(
    val projectName: String? = null,
    val fileUri: String? = null,
    val delimiter: RoadImportDelimiter = RoadImportDelimiter.COMMA,
    val importState: ImportRoadUiState = ImportRoadUiState.Idle,

    )
