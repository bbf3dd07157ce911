/*
 * Exposes the abstract marks of one project and road, with both ids read from the
 * SavedStateHandle, as state flows for a list UI. The marks flow from the use case is combined
 * with two nullable date-filter flows. Each emission is sorted newest first by updatedTs, filtered
 * by date, and packed with the active project and road names. reduce either replaces both filters,
 * which re-runs the combine, or switches the separate sort state so that only one column is sorted
 * at a time.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.core.ui.SortDir
import com.selleza.indorroad.core.ui.SortDir.NONE
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkListItem
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.GetAllAbstractMarkItemByProjectAndRoadAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAndRoadUseCase
import com.selleza.indorroad.presentation.ui.abstractmark.list.AbstractMarkListIntent.ChangeAbstractMarksFilter
import com.selleza.indorroad.presentation.ui.abstractmark.list.AbstractMarkListIntent.ChangeDataSort
import com.selleza.indorroad.presentation.ui.abstractmark.list.AbstractMarkListIntent.ChangeNameSort
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class AbstractMarkListViewModel(
    private val getAllAbstractMarkItemByProjectAndRoadAsFlowUseCase: GetAllAbstractMarkItemByProjectAndRoadAsFlowUseCase,
    private val getActiveProjectAndRoadUseCase: GetActiveProjectAndRoadUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException when this key is missing, so the view model cannot
     * be built without both ids.
     */
    private val projectId: Int = checkNotNull(savedStateHandle["PROJECT_ID"])
    private val roadId: Int = checkNotNull(savedStateHandle["ROAD_ID"])
    private val formatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("dd.MM.yyyy")

    // The saved filters hold dates only, so the start is taken as the start of that day and the end
    // as the end of that day, in the local zone
    private val startDateFilter =
        MutableStateFlow(savedStateHandle.get<String>("startDateFilter")?.let {
            // LocalDate.parse throws DateTimeParseException if the saved string does not match the
            // dd.MM.yyyy pattern.
            LocalDate.parse(it, formatter).atStartOfDay(ZoneId.systemDefault())
        })
    private val endDateFilter = MutableStateFlow(savedStateHandle.get<String>("endDateFilter")?.let {
        LocalDate.parse(it, formatter).atTime(LocalTime.MAX).atZone(ZoneId.systemDefault())
    })

    private val _abstractMarkSortedUiState = MutableStateFlow(AbstractMarkSortedState())
    val abstractMarkSortedUiState: StateFlow<AbstractMarkSortedState> = _abstractMarkSortedUiState

    /**
     * Until there is a subscriber, the value is an empty AbstractMarkListState.
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last subscriber
     * leaves, so a short gap does not restart the query.
     */
    val filterAbstractMarkUiState: StateFlow<AbstractMarkListState> =
        combine(
            getAllAbstractMarkItemByProjectAndRoadAsFlowUseCase(
                projectId = projectId,
                roadId = roadId,
            ),
            startDateFilter,
            endDateFilter
        ) { abstractMarkList, startDate, endDate ->
            val activeProjectAndRoad = getActiveProjectAndRoadUseCase()
            val sortedList = abstractMarkList.sortedByDescending { it.updatedTs }
            val filteredList = filterByDate(sortedList, startDate,endDate)
            AbstractMarkListState(
                projectName = activeProjectAndRoad.activeProject?.name ?: "",
                roadName = activeProjectAndRoad.activeRoad?.fullName ?: "",
                abstractMarks = filteredList,
                hasFilter = startDate != null || endDate != null
            )
        }.stateIn(
            initialValue = AbstractMarkListState(), scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000)
        )

    /**
     * Every branch returns Unit, so the Any result carries no value.
     */
    fun reduce(intent: AbstractMarkListIntent): Any =

        when (intent) {
            is ChangeAbstractMarksFilter -> changeFilter(
                startDate = intent.startDate,
                endDate = intent.endDate
            )

            is ChangeDataSort -> {
                onDataSortedChange(intent.newSortDir)
            }

            is ChangeNameSort -> {
                onNameSortedChange(intent.newSortDir)
            }
        }

    private fun changeFilter(startDate: ZonedDateTime?, endDate: ZonedDateTime?){
        // The bounds are set one after the other, so combine may emit once with the new start and
        // the old end before the second update lands.
        startDateFilter.update { startDate }
        endDateFilter.update { endDate }
    }

    private fun filterByDate(
        list: List<AbstractMarkListItem>,
        startDate: ZonedDateTime?,
        endDate: ZonedDateTime?
    ): List<AbstractMarkListItem> = when {
        // When both bounds are set, the range check is inclusive at each end. Each updatedTs is
        // converted to the system zone before the comparison.
        startDate != null && endDate != null -> list.filter {
            val updateDate = ZonedDateTime.from(
                it.updatedTs.toInstant().atZone(ZoneId.systemDefault())
            )
            updateDate in startDate..endDate
        }

        // With only one bound the comparison is strict. An item updated exactly at the start
        // instant is dropped here, but it is kept when an end is also set.
        startDate != null -> list.filter {
            ZonedDateTime.from(it.updatedTs.toInstant().atZone(ZoneId.systemDefault())) > startDate
        }

        endDate != null -> list.filter {
            ZonedDateTime.from(it.updatedTs.toInstant().atZone(ZoneId.systemDefault())) < endDate
        }

        else -> list
    }

    /**
     * Choosing a date direction clears the name sort, so at most one column is sorted.
     */
    private fun onDataSortedChange(newSort: SortDir) {
        _abstractMarkSortedUiState.update {
            it.copy(
                dataSortDirection = newSort,
                nameSortDirection = NONE
            )
        }
    }

    /**
     * Choosing a name direction clears the date sort in the same way.
     */
    private fun onNameSortedChange(newSort: SortDir) {
        _abstractMarkSortedUiState.update {
            it.copy(
                dataSortDirection = NONE,
                nameSortDirection = newSort
            )
        }
    }
}
