/*
 * Drives the screen for importing a project's roads from a remote road server: navigation
 * arguments give the project id, token and server address, and creation at once starts an import.
 * The public uiState joins three sources: the local state, the import work status and the
 * project's roads from storage. Each time the stored roads change, it rebuilds the selection flags
 * and writes the result back into the local state. Intents pass through reduce, which edits the
 * local selection, stops the import or applies the selection by deleting unselected roads and
 * saving selected ones.
 */
package com.selleza.indorroad.presentation.ui.project.imports.indorroad.roadsList

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Operation
import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.domain.usecases.road.complex.SaveRoadForImportFromIndorRoadUseCase
import com.selleza.indorroad.domain.usecases.sync.common.ClearSelectedRoadsForImportUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetImportStatusUseCase
import com.selleza.indorroad.domain.usecases.sync.common.StopImportUseCase
import com.selleza.indorroad.domain.usecases.sync.complex.StartImportUseCase
import com.selleza.indorroad.domain.workers.sync.road.ImportIndorRoadScenario
import com.selleza.indorroad.feature.road.impl.domain.usecase.DeleteAllRoadsByProjectIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.DeleteRoadByIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadsByProjectIdAsFlowUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadsByProjectIdUseCase
import java.net.URLDecoder
import java.nio.charset.Charset
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProjectImportIndorRoadViewModel(
    savedStateHandle: SavedStateHandle,
    getRoadsByProjectIdAsFlowUseCase: GetRoadsByProjectIdAsFlowUseCase,
    getImportStatusUseCase: GetImportStatusUseCase,
    private val startImportUseCase: StartImportUseCase,
    private val deleteRoadByIdUseCase: DeleteRoadByIdUseCase,
    private val stopImportUseCase: StopImportUseCase,
    private val deleteAllRoadsByProjectIdUseCase: DeleteAllRoadsByProjectIdUseCase,
    private val getRoadsByProjectIdUseCase: GetRoadsByProjectIdUseCase,
    private val saveRoadForImportFromIndorRoadUseCase: SaveRoadForImportFromIndorRoadUseCase,
    private val clearSelectedRoadsForImportUseCase: ClearSelectedRoadsForImportUseCase,
    private val transactionProvider: TransactionProvider
) : ViewModel() {
    /**
     * When the argument is missing, the id falls back to 0 and the token below to an empty string.
     */
    val projectId: Int = savedStateHandle["PROJECT_ID"] ?: 0
    val token: String = savedStateHandle["PROJECT_TOKEN"] ?: ""
    /**
     * The address arrives URL-encoded in the arguments and is decoded with the platform default
     * charset.
     */
    val urlIndorRoadServer: String =
        URLDecoder.decode(savedStateHandle["BASE_URL"] ?: "", Charset.defaultCharset())

    /**
     * Holds the remote ids of roads that were flagged for import in storage when startImport ran;
     * it is read only for roads that have no selection in the state yet.
     */
    private val selectedRoads: MutableStateFlow<List<Int>> = MutableStateFlow(emptyList())

    private val _uiState = MutableStateFlow(ProjectImportIndorRoadState())
    val uiState: StateFlow<ProjectImportIndorRoadState> = combine(
        _uiState,
        getImportStatusUseCase(),
        getRoadsByProjectIdAsFlowUseCase(projectId)
    ) { state, importWorkInfo, roads ->
        // Keep the selection already shown; otherwise fall back to the roads selected before import
        val newRoads = roads.mapIndexed { index, it ->
            it.copy(
                isSelectedForImport = if (index in state.roadList.indices) {
                    // Selection is matched by list position, not by road id. If the state already
                    // shows 2 roads and storage now yields 3, indices 0 and 1 keep their shown
                    // flags and only index 2 is decided below.
                    state.roadList[index].isSelectedForImport
                } else if (selectedRoads.value.isNotEmpty() && it.indorRoadId != null) {
                    // A new row is selected only if its remote id was flagged earlier; when
                    // nothing was flagged or the road has no remote id, it defaults to selected.
                    selectedRoads.value.contains(it.indorRoadId)
                } else true,
            )
        }
        val state = ProjectImportIndorRoadState(newRoads, importWorkInfo.state)
        // Writing back makes the rebuilt list the base that later selection changes and the next
        // storage update read from.
        _uiState.emit(state)
        state
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), _uiState.value)

    init {
        // Import starts as soon as the view model is created, without waiting for any user action.
        reduce(ProjectImportIndorRoadIntent.InitProjectImportFromIndorRoad)
    }

    /**
     * The return type is Any because the branches yield different things: a Job, a Deferred, a
     * WorkManager Operation or Unit.
     */
    fun reduce(intent: ProjectImportIndorRoadIntent): Any =
        when (intent) {
            ProjectImportIndorRoadIntent.InitProjectImportFromIndorRoad -> {
                startImport()
            }

            is ProjectImportIndorRoadIntent.SelectRoad -> {
                selectRoadItemForImport(intent.id, intent.newChoice)
            }

            ProjectImportIndorRoadIntent.ChangeRoadGroupSelected -> {
                changeRoadGroupSelectedForImport()
            }

            ProjectImportIndorRoadIntent.DeleteExcessRoads -> deleteExcessRoads()
            ProjectImportIndorRoadIntent.StopImport -> stopImport()
        }

    private fun startImport(): Job =
        viewModelScope.launch {
            // Flags are read from storage once, before the import runs, so roads that were already
            // chosen can be matched by remote id when the imported rows arrive.
            val roads = getRoadsByProjectIdUseCase(projectId).onEach {
                Log.i(TAG, "startImport: ${it.isSelectedForImport}")
                if (it.isSelectedForImport) {
                    Log.i(TAG, "startImport: ${it.indorRoadId}")
                    it.indorRoadId?.let { id ->
                        selectedRoads.value += id
                    }
                }
            }
            startImportUseCase(
                projectId,
                urlIndorRoadServer,
                token,
                ImportIndorRoadScenario.IMPORT_ROADS_SCENARIO.scenario
            )
        }

    private fun selectRoadItemForImport(id: Int, isChecked: Boolean) {
        // The id is a position in roadList, not a road id, so a value outside the list throws.
        _uiState.update { current ->
            val newRoads = current.roadList.toMutableList()

            newRoads[id] =
                current.roadList[id].copy(
                    isSelectedForImport = isChecked
                )

            current.copy(roadList = newRoads)
        }
    }

    private fun changeRoadGroupSelectedForImport() {
        _uiState.update { current ->
            val allRoadSelected = current.roadList.all { it.isSelectedForImport }
            current.copy(
                roadList = current.roadList.map {
                    it.copy(
                        isSelectedForImport = !allRoadSelected
                    )
                }
            )
        }
    }

    private fun deleteExcessRoads(): Deferred<Unit> = viewModelScope.async {
        // The flags are cleared, then each road is deleted or saved in one transaction, so a
        // failure part-way does not leave only some roads deleted.
        transactionProvider.runAsTransaction {
            clearSelectedRoadsForImportUseCase()

            // Reads the current combined value, so it applies exactly the selection the screen was
            // last given.
            uiState.value.roadList.forEach {
                if (!it.isSelectedForImport) deleteRoadByIdUseCase(it.id)
                else {
                    saveRoadForImportFromIndorRoadUseCase(it)
                }
            }
        }
    }

    private fun stopImport(): Operation {
        // Returns the WorkManager Operation so a caller can watch whether cancelling succeeded.
        return stopImportUseCase()
    }

    companion object {
        private const val TAG = "ProjectImportIndorRoadViewModel"
    }
}
