/*
 * Holds the pipe list screen's state; its defaults give an empty, unfiltered list with blank
 * names.
 */
package com.selleza.indorroad.presentation.ui.pipe.list

data class PipesListUiState(
    val projectName: String = "",
    val roadName: String = "",
    val pipesList: List<PipeWithMainSegmentUiState> = emptyList(),
    val hasFilter: Boolean = false,
)
