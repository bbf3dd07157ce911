/*
 * Turns Km and date filter values passed through SavedStateHandle into a PipeFilterUiState and
 * lets callers edit it. init runs once at construction: -1 Km values become null, and dd.MM.yyyy
 * strings become start-of-day ZonedDateTime values in the system default zone. Each setter and
 * clearFilter replaces the snapshot through update, so collectors of pipeFilterUiState see every
 * change; nothing is written back to SavedStateHandle.
 */
package com.selleza.indorroad.presentation.ui.filter

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class FilterViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val validNumericPattern = Regex("^\\d+$")
    /**
     * Absent keys read as null; init also treats -1 as no bound.
     */
    private val minKmFilter: Int? = savedStateHandle["minKmFilter"]
    private val maxKmFilter: Int? = savedStateHandle["maxKmFilter"]
    private val startDateFilter: String? = savedStateHandle["startDateFilter"]
    private val endDateFilter: String? = savedStateHandle["endDateFilter"]

    companion object {
        private val TAG = FilterViewModel::class.simpleName
    }

    private val _pipeFilterUiState = MutableStateFlow(PipeFilterUiState())
    val pipeFilterUiState: StateFlow<PipeFilterUiState> = _pipeFilterUiState
    private val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    /**
     * Null removes the minimum bound; copy leaves the other fields as they are.
     */
    fun onMinKmChange(newValue: Int?) {
        _pipeFilterUiState.update {
            it.copy(
                minKm = newValue
            )
        }
    }


    fun onMaxKmChange(newValue: Int?) {
        _pipeFilterUiState.update {
            it.copy(
                maxKm = newValue
            )
        }
    }

    /**
     * Unlike the Km setters this takes only non-null values, so clearing a date needs clearFilter.
     */
    fun onStartDateChange(newValue: ZonedDateTime) {
        _pipeFilterUiState.update {
            it.copy(
                startDate = newValue
            )
        }
    }

    fun onEndDateChange(newValue: ZonedDateTime) {
        _pipeFilterUiState.update {
            it.copy(
                endDate = newValue
            )
        }
    }

    /**
     * Resets all four bounds at once, keeping any other PipeFilterUiState fields.
     */
    fun clearFilter() {
        _pipeFilterUiState.update {
            it.copy(
                minKm = null,
                maxKm = null,
                startDate = null,
                endDate = null
            )
        }
    }

    init {
        _pipeFilterUiState.update {
            it.copy(
                minKm = when {
                    minKmFilter == null -> null
                    // Both a missing value and -1 give null; 12 stays 12.
                    minKmFilter == -1 -> null
                    else -> minKmFilter
                },
                maxKm = when {
                    maxKmFilter == null -> null
                    maxKmFilter == -1 -> null
                    else -> maxKmFilter
                },
                startDate = if (startDateFilter == null) {
                    null
                } else {
                    try {
                        // Gives midnight of that day in the system default zone; text not in
                        // dd.MM.yyyy form throws and becomes null, leaving the bound unset.
                        LocalDate.parse(startDateFilter, formatter).atStartOfDay(ZoneId.systemDefault())
                    } catch (e: Exception) {
                        Log.d("PipesFilterScreen", "wrong start date")
                        null
                    }
                },
                endDate = if (endDateFilter == null) {
                    null
                } else {
                    try {
                        LocalDate.parse(endDateFilter, formatter).atStartOfDay(ZoneId.systemDefault())
                    } catch (e: Exception) {
                        Log.d("PipesFilterScreen", "wrong end date:$endDateFilter")
                        null
                    }
                }
            )
        }
    }
}
