/*
 * Turns a road's saved export results, the progress of the export worker and the stored export
 * preferences into one screen state, and lets the screen start or stop an export. The project id,
 * project name and road id come from navigation arguments when the view model is created. The
 * three sources are merged with combine, so each new value from any of them rebuilds the whole
 * state. Because the state uses WhileSubscribed, the sources are only collected while the screen
 * observes it, and an empty placeholder state is shown until they first emit. Export failures
 * reach the screen through a separate error message that the screen clears after showing it.
 */
package com.selleza.indorroad.presentation.ui.export.indorroad

import androidx.datastore.core.DataStore
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.selleza.indorroad.IndorRoadPreferences
import com.selleza.indorroad.domain.usecases.network.ObserveNetworkConnectionUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetExportProgressAsFlowUseCase
import com.selleza.indorroad.domain.usecases.sync.common.StopExportUseCase
import com.selleza.indorroad.domain.usecases.sync.complex.StartExportUseCase
import com.selleza.indorroad.feature.export.impl.domain.usecases.SelectRoadWithExportResultsAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetProjectByIdUseCase
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IndorExportViewModel(
    private val dataStore: DataStore<IndorRoadPreferences>,
    private val selectRoadWithExportResultsAsFlowUseCase: SelectRoadWithExportResultsAsFlowUseCase,
    private val getExportProgressAsFlowUseCase: GetExportProgressAsFlowUseCase,
    private val startExportUseCase: StartExportUseCase,
    private val stopExportUseCase: StopExportUseCase,
    private val observeNetworkConnectionUseCase: ObserveNetworkConnectionUseCase,
    private val getProjectByIdUseCase: GetProjectByIdUseCase,
    savedStateHandle: SavedStateHandle, // Use this parameter to access navigation arguments
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when an argument is absent, so building the view
     * model fails at once instead of handing a null id to the use cases below.
     */
    val activeProjectId: Int = checkNotNull(savedStateHandle["PROJECT_ID"])
    val activeProjectName: String = checkNotNull(savedStateHandle["PROJECT_NAME"])
    private val activeRoadId: Int = checkNotNull(savedStateHandle["ROAD_ID"])

    val isNetworkAvailable: Flow<Boolean> = observeNetworkConnectionUseCase()

    /**
     * Set only by startExport when the export use case fails, and reset to an empty string by
     * clearErrorMsg.
     */
    val errorMsg: MutableStateFlow<String> = MutableStateFlow("")

    val uiState: StateFlow<UiState> =
        combine(
            selectRoadWithExportResultsAsFlowUseCase(activeRoadId),
            getExportProgressAsFlowUseCase("INDOR_EXPORT_WORKER_TAG"),
            dataStore.data
        ) { exportResult, workInfo, indorRoadPreferences ->
            val isWorkerRunning = when (workInfo.state) {
                // An enqueued worker counts as running so the screen shows an export in progress
                // while it waits to start; blocked, succeeded, failed and cancelled states do not.
                WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED -> true
                else -> false
            }

            // A missing road result gives an empty list. A pipe is shown only if it has at least
            // one export message and its main part, additional info and number are all present;
            // for example, a pipe with two messages but no number is dropped.
            val pipeResults = exportResult?.pipeWithExportResult.orEmpty()
                .mapNotNull { pipeWithResult ->
                    val mainPart = pipeWithResult.pipe.mainPart
                    val additionalInfo = mainPart?.additionalPipeInfo
                    val name = additionalInfo?.number

                    if (pipeWithResult.exportResult.isNotEmpty() && mainPart != null
                        && additionalInfo != null && name != null
                    ) RoadObjectResult.PipeResult(
                        id = pipeWithResult.pipe.id,
                        name = name,
                        isCoordinatesExist = (mainPart.pipeInfo.latitude != null && mainPart.pipeInfo.longitude != null),
                        messages = pipeWithResult.exportResult.map { exportMessageDomain ->
                            RoadObjectResultMessage.PipeResultMessage(
                                isError = exportMessageDomain.isError,
                                message = exportMessageDomain.message
                            )
                        }
                    )
                    else null
                }
                .sortedBy { it.name }


            // Distance marks follow the same rule as pipes: they need at least one message and a
            // km value, and are sorted by that value.
            val distanceMarkResults = exportResult?.distanceMarksWithExportResult.orEmpty()
                .mapNotNull { distanceMarkWithResult ->
                    val name = distanceMarkWithResult.distanceMark.kmValue
                    if (distanceMarkWithResult.exportResult.isNotEmpty() && name != null)
                        RoadObjectResult.DistanceMarkResult(
                            id = distanceMarkWithResult.distanceMark.id,
                            name = name,
                            isCoordinatesExist = (distanceMarkWithResult.distanceMark.latitude != null &&
                                    distanceMarkWithResult.distanceMark.longitude != null),
                            messages = distanceMarkWithResult.exportResult.map { exportMessageDomain ->
                                RoadObjectResultMessage.DistanceMarkResultMessage(
                                    isError = exportMessageDomain.isError,
                                    message = exportMessageDomain.message
                                )
                            }
                        )
                    else null
                }
                .sortedBy { it.name }

            // Abstract marks need at least one message and a name, and are ordered by name.
            val abstractMarkResults = exportResult?.abstractMarksWithExportResult.orEmpty()
                .mapNotNull { abstractMarkWithResult ->
                    val name = abstractMarkWithResult.abstractMark.name
                    if (abstractMarkWithResult.exportResult.isNotEmpty() && name != null)
                        RoadObjectResult.AbstractMarkResult(
                            id = abstractMarkWithResult.abstractMark.id,
                            name = name,
                            isCoordinatesExist = (abstractMarkWithResult.abstractMark.latitude != null &&
                                    abstractMarkWithResult.abstractMark.longitude != null),
                            messages = abstractMarkWithResult.exportResult.map { exportMessageDomain ->
                                RoadObjectResultMessage.AbstractMarkResultMessage(
                                    isError = exportMessageDomain.isError,
                                    message = exportMessageDomain.message
                                )
                            }
                        )
                    else null
                }
                .sortedBy { it.name }

            // The project lookup runs inside the combine transform, so it repeats on every
            // emission from any source; when it finds no project the fallback name is shown. The
            // export start time from the preferences is read as milliseconds since the epoch.
            UiState(
                lastExportInfo = ExportInfo(
                    lastProjectExportName = getProjectByIdUseCase(indorRoadPreferences.exportProjectId)?.name
                        ?: "без имени",
                    lastRoadExportName = exportResult?.road?.fullName,
                    lastExportTime = Date(indorRoadPreferences.exportStartTime),
                    message = indorRoadPreferences.exportError
                ),
                isRunning = isWorkerRunning,
                pipeData = pipeResults,
                distanceMarkData = distanceMarkResults,
                abstractMarkData = abstractMarkResults,
                workInfoState = workInfo.state
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = UiState(
                lastExportInfo = null,
                isRunning = false,
                pipeData = emptyList(),
                distanceMarkData = emptyList(),
                abstractMarkData = emptyList(),
                workInfoState = null
            )
        )

    /**
     * Called by the screen after it has shown the message, so the same error is not reported
     * again.
     */
    fun clearErrorMsg() {
        errorMsg.update { "" }
    }

    /**
     * Returns the launched Job; the call is cancelled with the view model's scope, and on failure
     * its text is published through errorMsg.
     */
    fun startExport() = viewModelScope.launch {
        // A failure with no message reports the exception description instead.
        startExportUseCase(activeProjectId).onFailure { cause ->
            errorMsg.update { cause.message ?: cause.toString() }
        }
    }

    /**
     * Runs on the caller's thread without launching a coroutine; the running flag in uiState
     * updates once the worker's state changes.
     */
    fun stopExport() {
        stopExportUseCase()
    }

    companion object {
        private const val TAG = "IndorExportViewModel"
    }
}
