/*
 * Builds the pipe list screen state for one project and road by filtering pipes by kilometre range
 * and update date, then marking each pipe with whether it has defects or photos. The ids and any
 * starting filter values come from the SavedStateHandle, and receiveEvent later replaces single
 * filter values. When any filter flow or the pipes flow emits, the combine block sorts, filters
 * and queries the counts again, and filterPipesUiState exposes the result. Column sort choices
 * live apart in pipeSortedUiState, where each setter clears the other two columns.
 */
package com.selleza.indorroad.presentation.ui.pipe.list

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.core.ui.SortDir
import com.selleza.indorroad.feature.pipe.api.model.PipeWithMainSegmentDomain
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetNumberOfDefectsByPipeIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetNumberOfPhotoByPipeIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipesFromProjectAndRoadWithMainSegmentAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAndRoadUseCase
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Copies the pipe and its main segment fields into the list's UI state; hasDefect and hasPhoto
 * keep their defaults here.
 */
internal fun PipeWithMainSegmentDomain.toState() = PipeWithMainSegmentUiState(
    id = id,
    latitude = latitude,
    longitude = longitude,
    km = km,
    meter = meter,
    updateTs = updateTs,

    segmentSectionTypeId = segmentSectionTypeId,
    segmentDiameter = segmentDiameter,
    segmentHeight = segmentHeight,
    segmentMaterialId = segmentMaterialId,
    segmentSpotCount = segmentSpotCount,

    insperctorPipeNum = insperctorPipeNum,
)

internal class PipesViewModel(
    getPipesFromProjectAndRoadWithMainSegmentAsFlowUseCase: GetPipesFromProjectAndRoadWithMainSegmentAsFlowUseCase,
    private val getActiveProjectAndRoadUseCase: GetActiveProjectAndRoadUseCase,
    private val getNumberOfDefectsByPipeIdUseCase: GetNumberOfDefectsByPipeIdUseCase,
    private val getNumberOfPhotoByPipeIdUseCase: GetNumberOfPhotoByPipeIdUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    // Both ids are required navigation arguments; checkNotNull throws IllegalStateException when a
    // key is missing.
    val projectId: Int = checkNotNull(savedStateHandle["PROJECT_ID"])
    val roadId: Int = checkNotNull(savedStateHandle["ROAD_ID"])
    // Parses the saved date filters as day-month-year strings; a string in any other shape makes
    // LocalDate.parse throw while the view model is built.
    private val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    // -1 means no bound; filterByKm applies a bound only when it is greater than -1.
    private val minKmFilter = MutableStateFlow<Int>(savedStateHandle["minKmFilter"] ?: -1)
    private val maxKmFilter =
        MutableStateFlow<Int>(savedStateHandle["maxKmFilter"] ?: -1)
    // Null means no lower date bound; a saved day becomes midnight at the start of that day in the
    // device time zone.
    private val startDateFilter = MutableStateFlow<ZonedDateTime?>(
        (savedStateHandle["startDateFilter"] as String?)?.let {
            LocalDate.parse(it, formatter).atStartOfDay(ZoneId.systemDefault())
        }
    )
    // This upper bound is also the start of its day, so pipes updated later on that same day fall
    // outside the range.
    private val endDateFilter = MutableStateFlow<ZonedDateTime?>(
        (savedStateHandle["endDateFilter"] as String?)?.let {
            LocalDate.parse(it, formatter).atStartOfDay(ZoneId.systemDefault())
        }
    )

    // Flow of the pipes for this project and road, feeding the combine block below.
    private val pipes = getPipesFromProjectAndRoadWithMainSegmentAsFlowUseCase(
        projectId = projectId,
        roadId = roadId
    )

    // Sort state starts with date descending and the km and pipe number columns unset.
    private val _pipeSortedUiState: MutableStateFlow<PipesSortedUiState> = MutableStateFlow(PipesSortedUiState())
    val pipeSortedUiState: StateFlow<PipesSortedUiState> = _pipeSortedUiState

    // Compares each pipe's updateTs in the device time zone against the bounds; with both bounds
    // set the range is inclusive, with only one the comparison is strict, and with none the list
    // is returned unchanged.
    private fun filterByDate(
        list: List<PipeWithMainSegmentDomain>,
        start: ZonedDateTime?,
        end: ZonedDateTime?
    ) = when {
        start != null && end != null -> list.filter {
            val updateTs = ZonedDateTime.from(it.updateTs.toInstant().atZone(ZoneId.systemDefault()))
            updateTs >= start && updateTs <= end
        }

        start != null -> list.filter {
            ZonedDateTime.from(it.updateTs.toInstant().atZone(ZoneId.systemDefault())) > start
        }

        end != null -> list.filter {
            ZonedDateTime.from(it.updateTs.toInstant().atZone(ZoneId.systemDefault())) < end
        }

        else -> list
    }


    // Keeps every pipe without a km and applies inclusive bounds to the rest, ignoring a bound of
    // -1 or lower. Pipes without a km come first in the result and each group keeps its input
    // order, e.g. kms [7, null, 3] with start 2 and end 5 give [null, 3].
    private fun filterByKm(
        list: List<PipeWithMainSegmentDomain>,
        start: Int,
        end: Int
    ): List<PipeWithMainSegmentDomain> {
        val listWithKm = list.filter { it.km != null }
        val listWithoutKm = list.filter { it.km == null }

        val filteredList = when {
            start > -1 && end > -1 -> {
                listWithKm.filter { it.km in start..end }
            }

            // The !! cannot fail because listWithKm holds only pipes with a non-null km.
            start > -1 -> listWithKm.filter { it.km!! >= start }
            end > -1 -> listWithKm.filter { it.km!! <= end }
            else -> listWithKm
        }

        return listWithoutKm + filteredList
    }

    // Recomputed whenever any of the four filters or the pipe flow emits; the upstream runs only
    // while collected (WhileSubscribed), and collectors first see an empty PipesListUiState.
    val filterPipesUiState: StateFlow<PipesListUiState> =
        combine(
            minKmFilter,
            maxKmFilter,
            startDateFilter,
            endDateFilter,
            pipes
        ) { minKm, maxKm, startDate, endDate, pipes ->
            val pipeList = pipes.sortedByDescending { it.updateTs }
            // Fetched on every emission so the header follows the active project and road; a
            // missing project or road shows as an empty name.
            val activeProjectAndRoad = getActiveProjectAndRoadUseCase()
            val filteredByKm = filterByKm(
                pipeList,
                minKm,
                maxKm
            )
            val filtered = filterByDate(filteredByKm, startDate, endDate)
            // True when any filter differs from its unset value, which is -1 for km and null for
            // dates.
            val isFiltered =
                !(minKm == -1 && maxKm == -1 && startDate == null && endDate == null)
            PipesListUiState(
                projectName = activeProjectAndRoad.activeProject?.name.orEmpty(),
                roadName = activeProjectAndRoad.activeRoad?.fullName.orEmpty(),
                pipesList = filtered
                    .map {
                        // Each shown pipe costs two count queries on every recomputation, so the
                        // work grows with the list size.
                        val hasDefect = getNumberOfDefectsByPipeIdUseCase(it.id) > 0
                        val hasPhoto = getNumberOfPhotoByPipeIdUseCase(it.id) > 0

                        it.toState().copy(
                            hasDefect = hasDefect,
                            hasPhoto = hasPhoto
                        )
                    },
                hasFilter = isFiltered,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = PipesListUiState()
        )


    // Each event replaces one filter value, and that new value makes the combine block rebuild the
    // list.
    fun receiveEvent(currentEvent: PipesFilterEvent) {
        when (currentEvent) {
            is PipesFilterEvent.MinKmFilterChanged -> minKmFilter.update { currentEvent.minKmFilter }
            is PipesFilterEvent.MaxKmFilterChanged -> maxKmFilter.update { currentEvent.maxKmFilter }
            is PipesFilterEvent.StartDateFilterChanged -> startDateFilter.update {
                currentEvent.startDateFilter
            }

            is PipesFilterEvent.EndDateFilterChanged -> endDateFilter.update {
                currentEvent.endDateFilter
            }
        }
    }

    // Choosing a date sort clears the km and pipe number sorts, so at most one column has a
    // direction; the two setters below follow the same rule for their own columns.
    fun onDataSortedChange(newSorting: SortDir) {
        this._pipeSortedUiState.update {
            it.copy(
                dataSortDirection = newSorting,
                kmPlusSortDirection = SortDir.NONE,
                pipeNumberSortDirection = SortDir.NONE
            )
        }
        // Logs the direction stored after the update.
        Log.d("isDataSorted", this._pipeSortedUiState.value.dataSortDirection.toString())
    }

    fun onKmPlusSortedChange(newSorting: SortDir) {
        this._pipeSortedUiState.update {
            it.copy(
                dataSortDirection = SortDir.NONE,
                kmPlusSortDirection = newSorting,
                pipeNumberSortDirection = SortDir.NONE
            )
        }
        Log.d("isKmPlusSorted", this._pipeSortedUiState.value.kmPlusSortDirection.toString())
    }

    fun onPipeNumberSortedChange(newSorting: SortDir) {
        this._pipeSortedUiState.update {
            it.copy(
                dataSortDirection = SortDir.NONE,
                kmPlusSortDirection = SortDir.NONE,
                pipeNumberSortDirection = newSorting
            )
        }
        Log.d("isPipeNumberSorted", this._pipeSortedUiState.value.pipeNumberSortDirection.toString())
    }
}
