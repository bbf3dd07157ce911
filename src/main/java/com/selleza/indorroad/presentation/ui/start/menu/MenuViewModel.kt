/*
 * Keeps the menu screen's state. On a ShowCurrentInfo event, it watches the license status, the
 * active road and the active project together. On each emission it fetches the project's road,
 * pipe, distance-mark and abstract-mark counts and publishes them together with the road and
 * project details. Events come in through sendEvent, which passes the current state to reduce.
 * Reduce writes its results through setState into the single MutableStateFlow that is exposed
 * read-only as uiState, and it ignores every other event.
 */
package com.selleza.indorroad.presentation.ui.start.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indoractivation.api.LicenseManager
import com.selleza.indorroad.domain.usecases.distancemark.common.GetNumberOfDistanceMarksUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.GetNumberOfAbstractMarkUseCaseImpl
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetNumberOfPipesInProjectUseCase
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetNumberOfRoadsInProjectUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MenuViewModel(
    private val getActiveRoadFlowUseCase: GetActiveRoadAsFlowUseCase,
    private val getActiveProjectAsFlowUseCase: GetActiveProjectAsFlowUseCase,
    private val getNumberOfRoadsInProjectUseCase: GetNumberOfRoadsInProjectUseCase,
    private val getNumberOfPipesInProjectUseCase: GetNumberOfPipesInProjectUseCase,
    private val getNumberOfDistanceMarkUseCase: GetNumberOfDistanceMarksUseCase,
    private val getNumberOfAbstractMarkUseCase: GetNumberOfAbstractMarkUseCaseImpl,
    private val licenseManager: LicenseManager,
) : ViewModel() {
    /**
     * Holds a default MenuState until the first combined emission replaces it.
     */
    private val _uiState = MutableStateFlow(MenuState())
    val uiState: StateFlow<MenuState> = _uiState

    fun sendEvent(event: MenuEvents) {
        // Passes the state as it is when the event arrives; every later copy in reduce builds on
        // this snapshot, not on the newest state.
        reduce(_uiState.value, event)
    }

    private fun setState(state: MenuState) {
        // Replaces the whole value; the lambda ignores the previous state.
        _uiState.update { state }
    }

    fun reduce(state: MenuState, event: MenuEvents) {
        when (event) {
            // stateIn with SharingStarted.Eagerly starts collecting the combined flow at once in
            // viewModelScope. The returned StateFlow is discarded, so the call only keeps the
            // combine running until the scope is cancelled. Each ShowCurrentInfo event launches
            // its own such collection.
            MenuEvents.ShowCurrentInfo -> viewModelScope.launch {
                // Each change of license, active road or active project recomputes the project counters
                combine(
                    licenseManager.licenseAccessState,
                    getActiveRoadFlowUseCase(),
                    getActiveProjectAsFlowUseCase()
                ) { statusOfLicense, road: RoadDomain?, project: ProjectDomain? ->
                    val pipes = getNumberOfPipesInProjectUseCase(project?.id ?: 0)
                    // When no project is active, 0 is passed as the id to each counter instead of
                    // null.
                    val roads = getNumberOfRoadsInProjectUseCase(project?.id ?: 0)
                    val distance = getNumberOfDistanceMarkUseCase(project?.id ?: 0)
                    val abstract = getNumberOfAbstractMarkUseCase(project?.id ?: 0)
                    // Fields not set here keep their values from the snapshot taken when the event
                    // was sent, so each emission rebuilds from that same base.
                    setState(
                        state.copy(
                            licenseStatus = statusOfLicense,
                            projectId = project?.id,
                            projectName = project?.name,
                            token = project?.token,
                            roadId = road?.id,
                            roadName = road?.fullName,
                            numberOfRoads = roads, numberOfPipes = pipes,
                            numberOfDistanceMarks = distance,
                            numberOfAbstractMarks = abstract,
                            false
                        )
                    )
                }.stateIn(viewModelScope, SharingStarted.Eagerly, MenuState())
            }

            else -> {}
        }
    }
}
