/*
 * Shows the distance marks of one project and road, with an optional date range filter. The
 * project and road ids and any saved filter dates are read from the SavedStateHandle when the view
 * model is built. distanceMarksWithFilter combines the two filter flows, the marks for that
 * project and road, and the active road, and rebuilds the list state whenever any of them emits.
 * Sort and filter events from the UI go through sendEvent and reduce, which write to
 * distanceMarkState or to the filter flows.
 */
package com.selleza.indorroad.presentation.ui.distancemark.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.domain.usecases.distancemark.complex.GetAllDistanceMarkItemByProjectAndRoadAsFlowUseCase
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkListItem
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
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

class DistanceMarksViewModel(
    getAllDistanceMarkItemByProjectAndRoadAsFlowUseCase: GetAllDistanceMarkItemByProjectAndRoadAsFlowUseCase,
    getActiveRoadAsFlowUseCase: GetActiveRoadAsFlowUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException during construction if either argument is missing,
     * so the view model cannot be created without both ids.
     */
    val projectId: Int = checkNotNull(savedStateHandle.get<Int>("PROJECT_ID"))
    val roadId: Int = checkNotNull(savedStateHandle.get<Int>("ROAD_ID"))

    private val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    /**
     * A saved string must match dd.MM.yyyy, or LocalDate.parse throws. A missing key gives null,
     * meaning no lower bound. The parsed day becomes midnight in the device's default zone.
     */
    private val startDateFilter: MutableStateFlow<ZonedDateTime?> =
        MutableStateFlow(
            (savedStateHandle.get<String>("startDateFilter"))?.let {
                LocalDate.parse(
                    it, formatter
                ).atStartOfDay(ZoneId.systemDefault())
            }
        )
    private val endDateFilter: MutableStateFlow<ZonedDateTime?> = MutableStateFlow(
        (savedStateHandle.get<String>("endDateFilter"))?.let {
            LocalDate.parse(
                it, formatter
            ).atStartOfDay(ZoneId.systemDefault())
        }
    )

    /**
     * Holds only the sort choice and the loading flag that reduce writes. The list, the filter
     * flag and the road name live in distanceMarksWithFilter instead.
     */
    private val _distanceMarkState = MutableStateFlow(
        DistanceMarksState()
    )
    val distanceMarkState: StateFlow<DistanceMarksState> = _distanceMarkState

    /**
     * Marks are sorted newest update first before filtering, so the filtered list keeps that
     * order. The upstream stays collected for five seconds after the last subscriber leaves, and
     * new subscribers first see an empty default state.
     */
    val distanceMarksWithFilter: StateFlow<DistanceMarksState> =
        combine(
            startDateFilter,
            endDateFilter,
            getAllDistanceMarkItemByProjectAndRoadAsFlowUseCase(projectId, roadId),
            getActiveRoadAsFlowUseCase()
        ) { startDate: ZonedDateTime?, endDate: ZonedDateTime?, data: List<DistanceMarkListItem>, road: RoadDomain? ->
            val filteredData = filterByDate(
                data.sortedByDescending { it.updatedTs },
                startDate,
                endDate
            )
            // sortState and loading keep their defaults here; they are held in
            // distanceMarkState. With no active road, the name is "-".
            DistanceMarksState(
                listDistanceMarks = filteredData,
                isFilterEnabled = (startDate != null || endDate != null),
                roadName = road?.fullName ?: "-"
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = DistanceMarksState()
        )

    fun sendEvent(
        event: DistanceMarksEvents
    ) {
        reduce(distanceMarkState.value, event)
    }

    private fun setState(state: DistanceMarksState) {
        _distanceMarkState.update { state }
    }

    fun onSortChange(
        sortState: DistanceMarksSortState
    ) {
        sendEvent(
            DistanceMarksEvents.ChangeMarksSort(sortState)
        )
    }

    /**
     * Each mark's timestamp is moved into the system zone before comparing. Bounds are inclusive
     * when both are set but strict when only one is. Because an end date is midnight, a mark
     * updated at 10:00 on the chosen end day is left out either way.
     */
    private fun filterByDate(
        list: List<DistanceMarkListItem>,
        startDate: ZonedDateTime?,
        endDate: ZonedDateTime?
    ): List<DistanceMarkListItem> = when {
        startDate != null && endDate != null -> list.filter {
            ZonedDateTime.from(it.updatedTs.toInstant().atZone(ZoneId.systemDefault())) >= startDate &&
                    ZonedDateTime.from(it.updatedTs.toInstant().atZone(ZoneId.systemDefault())) <= endDate
        }

        startDate != null -> list.filter {
            ZonedDateTime.from(it.updatedTs.toInstant().atZone(ZoneId.systemDefault())) > startDate
        }

        endDate != null -> list.filter {
            ZonedDateTime.from(it.updatedTs.toInstant().atZone(ZoneId.systemDefault())) < endDate
        }

        else -> list
    }

    private fun reduce(oldState: DistanceMarksState, event: DistanceMarksEvents) {
        when (event) {
            is DistanceMarksEvents.ChangeMarksSort -> {
                setState(oldState.copy(sortState = event.sortState))
            }

            is DistanceMarksEvents.ChangeMarksFilter -> {
                // Both setState calls copy oldState, so the final state is oldState with loading
                // false. Updating the filter flows is what makes distanceMarksWithFilter recompute
                // the list.
                setState(oldState.copy(loading = true))
                startDateFilter.update { event.startDate }
                endDateFilter.update { event.endDate }
                setState(oldState.copy(loading = false))
            }
        }
    }

    companion object {
        private const val TAG = "DistanceMarksViewModel"
    }
}
