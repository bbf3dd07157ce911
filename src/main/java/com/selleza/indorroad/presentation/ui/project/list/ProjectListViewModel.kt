/*
 * Turns project data flows into state for the project list screen. The full project list and the
 * id of the project being imported are combined, and each new value from either rebuilds a Success
 * state with a card for every other project. Loading is shown until both flows have emitted. The
 * active project's id is exposed as a separate flow, and a Compose-observable sort flag is kept
 * for the screen to read and set.
 */
package com.selleza.indorroad.presentation.ui.project.list

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetAllProjectAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetImportedProjectIdAsFlowUseCase
import com.selleza.indorroad.presentation.ui.project.card.ProjectCardUi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ProjectListViewModel(
    getActiveProjectAsFlowUseCase: GetActiveProjectAsFlowUseCase,
    getAllProjectAsFlowUseCase: GetAllProjectAsFlowUseCase,
    getImportedProjectIdAsFlowUseCase: GetImportedProjectIdAsFlowUseCase
) : ViewModel() {

    /**
     * Upstream collection continues for 500 ms after the last subscriber leaves, so a brief gap
     * such as a configuration change does not restart the combined flows.
     */
    val projects: StateFlow<ProjectListScreenState> = combine(
        getAllProjectAsFlowUseCase(),
        getImportedProjectIdAsFlowUseCase()
    ) { projects, importedProjectId ->
        // The project currently being imported is left out of the list
        ProjectListScreenState.Success(projects
            .filter { it.id != importedProjectId }
            .map {
                val projectId = it.id
                ProjectCardUi(
                    id = projectId,
                    name = it.name,
                    startComment = it.startComment,
                    finishComment = it.finishComment,
                    urlIndorRoadServer = it.urlIndorRoadServer,
                    token = it.token,
                    updatedTs = it.updatedTs,
                    isImportedFromIndorRoad = it.isImportedFromIndorRoad,
                    isImportedRoadObjectsUpdated = it.isImportedRoadObjectsUpdated,
                    isActive = it.isActive,
                    startDate = it.startDate,
                    finishDate = it.finishDate,
                )
            }
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(500),
        ProjectListScreenState.Loading
    )

    /**
     * WhileSubscribed with no timeout stops upstream as soon as the last collector leaves; null
     * covers both no active project and not yet emitted.
     */
    val activeProjectId: StateFlow<Int?> = getActiveProjectAsFlowUseCase()
        .map { it?.id }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    /**
     * Held as Compose state so reads during composition recompose on change; nothing in this class
     * reorders the projects by it.
     */
    var isSorted by mutableStateOf(false)

    fun setSortedList(newValue: Boolean) {
        isSorted = newValue
    }
}
