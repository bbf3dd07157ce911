/*
 * Filters the active project's roads by a search query and exposes the result, the active project
 * and the active road id as StateFlows. The query is written only by onQueryChange, and combine
 * recomputes the list whenever the roads or the query emits.
 */
package com.selleza.indorroad.presentation.ui.road.list

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.domain.usecases.road.complex.GetRoadsOfActiveProjectUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class RoadsViewModel(
    getActiveRoadAsFlowUseCase: GetActiveRoadAsFlowUseCase,
    getActiveProjectAsFlowUseCase: GetActiveProjectAsFlowUseCase,
    getRoadsOfActiveProjectUseCase: GetRoadsOfActiveProjectUseCase,
) : ViewModel() {

    private val _searchQuery = MutableStateFlow("")
    private val roads = getRoadsOfActiveProjectUseCase()
    val state = combine(roads, _searchQuery){
        list, currentQuery ->
        Log.i(TAG, "currentQuery $currentQuery")
        // An empty query passes every road through; otherwise matching ignores case, so "ma" keeps
        // "Main St".
        if(currentQuery.isEmpty())
            return@combine RoadListUiState(list, currentQuery)
        return@combine RoadListUiState(list.filter { it.roadName.contains(currentQuery, ignoreCase = true) }, currentQuery)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), RoadListUiState())
    /**
     * Starts on the first subscriber and keeps collecting until viewModelScope ends.
     */
    val activeProject = getActiveProjectAsFlowUseCase().stateIn(viewModelScope, SharingStarted.Lazily, null)

    val activeRoadId = getActiveRoadAsFlowUseCase().map { road ->
        road?.id
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    fun onQueryChange(query: String){
        _searchQuery.update { query }
    }

    companion object {
        private val TAG = RoadsViewModel::class.simpleName
    }

}
