/*
 * Drives the JSON export screen. User intents arrive through reduce, and each runs in a coroutine
 * guarded by one exception handler that turns failures into error snackbars. Selection state lives
 * in one state flow, while one-off effects (snackbars, dialogs, the share sheet, navigation) go
 * out through a shared flow. On creation the view model watches the project list and rebuilds the
 * project entries, the preselected project and the last-export record from the preferences store.
 * Saving or sharing marks an export as in progress and starts the worker, whose status, watched by
 * tag, becomes progress for the screen and, on success or failure, snackbars, a share effect and
 * reset flags.
 */
package com.selleza.indorroad.presentation.ui.export.json

import android.net.Uri
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.selleza.indorroad.JsonPreferences
import com.selleza.indorroad.common.architecture.MVIViewModel
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.models.worker.LastWorkInfo
import com.selleza.indorroad.domain.usecases.json.exp.StartJsonExportWorkerUseCase
import com.selleza.indorroad.domain.workers.json.exports.JsonExportWorker
import com.selleza.indorroad.domain.workers.sync.common.SyncInfo
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetAllProjectAsFlowUseCase
import java.io.FileNotFoundException
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel для экрана экспорта JSON.
 */
class JsonExportViewModel(
    private val workManager: WorkManager,
    private val startJsonExportWorkerUseCase: StartJsonExportWorkerUseCase,
    private val jsonFileProvider: JsonFileProvider,
    private val getActiveProjectUseCase: GetActiveProjectAsFlowUseCase,
    private val getAllProjectAsFlowUseCase: GetAllProjectAsFlowUseCase,
    private val dataStore: DataStore<JsonPreferences>,

    ) : MVIViewModel<JsonExportIntent, JsonExportState, JsonExportEffect>() {

    companion object {
        private const val TAG = "JsonExportViewModel"
    }

    /**
     * Every handler reads uiState.value, builds a copy with its change and writes it back through
     * setState.
     */
    private val _uiState: MutableStateFlow<JsonExportState> =
        MutableStateFlow(JsonExportState())
    override val uiState: StateFlow<JsonExportState> = _uiState

    /**
     * With no replay and no extra buffer, an effect emitted while no collector is subscribed is
     * dropped; with collectors present, emit suspends until they take it.
     */
    private val _effect: MutableSharedFlow<JsonExportEffect> = MutableSharedFlow()
    override val effect: SharedFlow<JsonExportEffect> = _effect

    /**
     * Every intent coroutine uses this handler, and the SUCCEEDED branch of convertToSyncInfo
     * calls it directly. It prints the stack trace and shows the exception message as an error
     * snackbar, or a generic fallback text when the message is null.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        val errorText = UiText.DynamicString(exception.message ?: "Непредвиденная ошибка")
        setSnackbar(errorText, SnackbarStateV2.Error)
    }

    init {
        // Starts watching projects as soon as the view model is created, without waiting for an
        // intent.
        loadProjectList()
    }

    /**
     * Replaces the whole state rather than merging it, so callers must build the new value from
     * the current one with copy.
     */
    private fun setState(state: JsonExportState) {
        _uiState.update {
            state
        }
    }

    /**
     * Emits in a new viewModelScope coroutine so non-suspending handlers can send effects; callers
     * here ignore the returned Job.
     */
    private fun setEffect(effect: JsonExportEffect) = viewModelScope.launch {
        _effect.emit(effect)
    }

    /**
     * Each intent gets its own coroutine carrying exceptionHandler. Exceptions thrown by handlers
     * such as showListObjectForExport or createJsonFile therefore end up as error snackbars
     * instead of crashing the app.
     */
    override fun reduce(intent: JsonExportIntent) {
        viewModelScope.launch(exceptionHandler) {
            when (intent) {
                is JsonExportIntent.ChangeAllExportStatus -> changeAllExportStatus()
                is JsonExportIntent.ChangeProjectExportStatus -> changeProjectExportStatus(intent.status)
                is JsonExportIntent.ChangeRoadExportStatus -> changeRoadExportStatus(intent.status)
                is JsonExportIntent.ChangePipeExportStatus -> changePipeExportStatus(intent.status)
                is JsonExportIntent.ChangeAbstractMarkExportStatus -> changeAbstractMarkExportStatus(
                    intent.status
                )

                is JsonExportIntent.ChangeDistanceMarkExportStatus -> changeDistanceMarkExportStatus(
                    intent.status
                )

                is JsonExportIntent.ChangeSurveyExportStatus -> changeSurveyExportStatus(intent.status)
                is JsonExportIntent.ShowLastExportError -> showLastExportError()
                is JsonExportIntent.ChangeTemplateExportStatus -> changeTemplateExportStatus(intent.status)
                is JsonExportIntent.SelectProject -> selectProject(intent.selectedProject)
                is JsonExportIntent.Save -> saveJsonFile(intent.uri)
                is JsonExportIntent.Share -> shareJsonFile()

                is JsonExportIntent.ShowListObjectForExport -> showListObjectForExport()
            }
        }
    }

    private fun setSnackbar(msg: UiText, snackbarState: SnackbarStateV2) {
        setEffect(JsonExportEffect.ShowSnackbar(msg, snackbarState))
    }

    private fun changeAllExportStatus() {
        val oldState = uiState.value.roadObjectForExport
        // All seven flags decide the toggle: when every one is true, all are cleared; otherwise
        // all are set.
        val allExported = oldState.project && oldState.road && oldState.pipe &&
                oldState.abstractMark && oldState.distanceMark &&
                oldState.survey && oldState.template
        // Example: if only survey is false, allExported is false and all seven flags become true;
        // a second call then clears all seven.
        val newState = !allExported
        val roadObjectForExport = JsonObjectForExport(
            project = newState,
            road = newState,
            pipe = newState,
            abstractMark = newState,
            distanceMark = newState,
            survey = newState,
            template = newState,
        )
        setState(
            uiState.value.copy(
                roadObjectForExport = roadObjectForExport
            )
        )
    }

    /**
     * The screen moves to the object-selection step only when a project is chosen. Otherwise the
     * thrown exception reaches exceptionHandler, its message appears as an error snackbar and the
     * state is left unchanged.
     */
    private fun showListObjectForExport() {
        if (uiState.value.projectForExport == null) {
            throw Exception("Проект для экспорта не был выбран")
        }
        setState(
            uiState.value.copy(
                jsonExportScreenState = JsonExportScreenState.SELECT_ROAD_OBJECT_FOR_EXPORT
            )
        )
    }

    /**
     * Shows the last recorded export error from lastWorkInfo. Nothing happens when there is no
     * record or when the message is null or empty.
     */
    private fun showLastExportError() {
        val lastError = uiState.value.lastWorkInfo?.errorMsg
        if (!lastError.isNullOrEmpty()) {
            setSnackbar(
                msg = UiText.DynamicString(lastError),
                snackbarState = SnackbarStateV2.Error,
            )
        }
    }

    /**
     * Road, pipe, abstract mark and distance mark depend on project. Unticking project clears
     * those four, while ticking it leaves them as they were. Survey and template are not touched.
     */
    private fun changeProjectExportStatus(newState: Boolean) {

        val oldState = uiState.value.roadObjectForExport
        val roadObjectForExport = oldState.copy(
            project = newState,
            road = if (!newState) false else oldState.road,
            pipe = if (!newState) false else oldState.pipe,
            abstractMark = if (!newState) false else oldState.abstractMark,
            distanceMark = if (!newState) false else oldState.distanceMark,
        )
        setState(
            uiState.value.copy(
                roadObjectForExport = roadObjectForExport
            )
        )
    }

    /**
     * Road sits between project and its children. Ticking road also ticks project, but unticking
     * road leaves project as it is and clears pipe, abstractMark and distanceMark.
     */
    private fun changeRoadExportStatus(newState: Boolean) {
        val oldState = uiState.value.roadObjectForExport
        val roadObjectForExport = oldState.copy(
            road = newState,
            project = if (newState) true else oldState.project,
            pipe = if (!newState) false else oldState.pipe,
            abstractMark = if (!newState) false else oldState.abstractMark,
            distanceMark = if (!newState) false else oldState.distanceMark,
        )
        setState(
            uiState.value.copy(
                roadObjectForExport = roadObjectForExport
            )
        )
    }

    /**
     * Pipe needs both road and project. Ticking it sets both, and unticking clears only pipe.
     * Example: from all false, passing true gives project, road and pipe true.
     */
    private fun changePipeExportStatus(newState: Boolean) {
        val oldState = uiState.value.roadObjectForExport
        val roadObjectForExport = oldState.copy(
            pipe = newState,
            project = if (newState) true else oldState.project,
            road = if (!newState) oldState.road else true,
        )
        setState(
            uiState.value.copy(
                roadObjectForExport = roadObjectForExport
            )
        )
    }

    /**
     * Same parent rule as pipe: ticking sets project and road, and unticking clears only
     * abstractMark.
     */
    private fun changeAbstractMarkExportStatus(newState: Boolean) {
        val oldState = uiState.value.roadObjectForExport
        val roadObjectForExport = oldState.copy(
            abstractMark = newState,
            project = if (newState) true else oldState.project,
            road = if (!newState) oldState.road else true,
        )
        setState(
            uiState.value.copy(
                roadObjectForExport = roadObjectForExport
            )
        )
    }

    /**
     * Same parent rule as pipe: ticking sets project and road, and unticking clears only
     * distanceMark.
     */
    private fun changeDistanceMarkExportStatus(newState: Boolean) {
        val oldState = uiState.value.roadObjectForExport
        val roadObjectForExport = oldState.copy(
            distanceMark = newState,
            project = if (newState) true else oldState.project,
            road = if (!newState) oldState.road else true,
        )
        setState(
            uiState.value.copy(
                roadObjectForExport = roadObjectForExport
            )
        )
    }

    /**
     * Survey is outside the project chain, so only its own flag changes.
     */
    private fun changeSurveyExportStatus(newState: Boolean) {
        val oldState = uiState.value.roadObjectForExport
        val roadObjectForExport = oldState.copy(
            survey = newState,
        )
        setState(
            uiState.value.copy(
                roadObjectForExport = roadObjectForExport
            )
        )
    }

    /**
     * Template is outside the project chain, so only its own flag changes.
     */
    private fun changeTemplateExportStatus(newState: Boolean) {
        val oldState = uiState.value.roadObjectForExport
        val roadObjectForExport = oldState.copy(
            template = newState,
        )
        setState(
            uiState.value.copy(
                roadObjectForExport = roadObjectForExport
            )
        )
    }

    /**
     * Called directly rather than through reduce. With a project chosen it asks for exit
     * confirmation through a dialog effect; without one it navigates back at once.
     */
    fun onBackClick() {
        setEffect(
            if (uiState.value.projectForExport != null) {

                JsonExportEffect.ShowDialog(
                    DialogState.EXIT_CONFIRMATION
                )
            } else {
                JsonExportEffect.NavigateBack
            }
        )
    }

    /**
     * Selecting the project that is already selected clears the selection, compared by equality of
     * the UI state objects. Any other value, including null, replaces it.
     */
    private fun selectProject(selectedProject: ProjectJsonExportUiState?) {
        setState(
            uiState.value.copy(
                projectForExport = if (uiState.value.projectForExport == selectedProject) {
                    null
                } else {
                    selectedProject
                }
            )
        )
    }

    /**
     * The map block runs for each list the projects flow emits, and stateIn keeps the flow
     * collected in viewModelScope. Every new list therefore rebuilds the entries, the preselection
     * and the last-export record.
     */
    private fun loadProjectList() =
        viewModelScope.launch {
            val projectFlow = getAllProjectAsFlowUseCase()
            projectFlow.map { projectList ->
                Log.i(TAG, "projectList: $projectList")

                // mark loading
                setState(
                    uiState.value.copy(
                        loading = true
                    )
                )

                // Takes one snapshot of the preferences. A timestamp of zero or less counts as
                // absent. Example: exportStartTime = 0 gives a null startDate and a null
                // isSuccess, whatever exportIsSuccess holds.
                val lastWorkInfo = dataStore.data.firstOrNull()?.let { data ->
                    LastWorkInfo(
                        startDate = if (data.exportStartTime > 0) {
                            Date(data.exportStartTime)
                        } else {
                            null
                        },
                        finishDate = if (data.exportFinishTime > 0) {
                            Date(data.exportFinishTime)
                        } else {
                            null
                        },
                        isSuccess = if (data.exportStartTime > 0) {
                            data.exportIsSuccess
                        } else {
                            null
                        },
                        errorMsg = data.exportError,
                        workName = data.exportName
                    )
                }
                Log.i(TAG, "last work info: $lastWorkInfo")

                // Maps domain projects to the screen's entries, keeping id, name and update
                // timestamp.
                val projects = projectList.map { project ->
                    ProjectJsonExportUiState(
                        id = project.id,
                        name = project.name,
                        updateTs = project.updatedTs
                    )
                }

                getActiveProjectUseCase()

                // The active project is preselected by matching ids, and any earlier choice is
                // overwritten each time the list emits. If there is no active project or its id is
                // not in the list, projectForExport becomes null. The active id is read with
                // first() for each entry that find checks.
                setState(
                    uiState.value.copy(
                        projects = projects,
                        projectForExport = projects.find {
                            it.id == getActiveProjectUseCase().first()?.id
                        },
                        loading = false,
                        lastWorkInfo = lastWorkInfo
                    )
                )
            }.stateIn(viewModelScope)
        }

    /**
     * Clearing isShareAction means the success branch shows no share sheet. A null uri is replaced
     * by Uri.EMPTY before the worker starts.
     */
    private fun saveJsonFile(uri: Uri?) {
        Log.i(TAG, "saveJsonFile saveJsonFile saveJsonFile")
        setState(
            uiState.value.copy(
                isShareAction = false,
                exportInProgress = true
            )
        )
        Log.i(TAG, "saveJsonFile " + uiState.value.exportInProgress.toString())
        createJsonFile(uri ?: Uri.EMPTY)
    }

    /**
     * Setting isShareAction before the worker starts makes the SUCCEEDED branch of
     * convertToSyncInfo open the share sheet with the file from jsonFileProvider. No uri is
     * passed, so the default Uri.EMPTY is used.
     */
    private fun shareJsonFile() {
        setState(
            uiState.value.copy(isShareAction = true, exportInProgress = true)
        )
        Log.i(TAG, "shareJsonFile " + uiState.value.exportInProgress.toString())
        createJsonFile()
    }

    /**
     * Starts the export worker with the selected project id and the export flags as an array.
     * Without a selected project it throws IllegalArgumentException, which reduce's handler shows
     * as an error snackbar.
     */
    private fun createJsonFile(
        uri: Uri = Uri.EMPTY,
    ) {
        Log.i(TAG, "startExport: exportStarted")

        startJsonExportWorkerUseCase(
            projectId = uiState.value.projectForExport?.id
                ?: throw IllegalArgumentException("Проект не был выбран."),
            roadObjectsForExport = uiState.value.roadObjectForExport.toBooleanArr(),
            uri = uri,
        )
    }


    /**
     * Flow, который будет обрабатывать обновления WorkInfo и записывать результат в состояние View Model.
     *
     * Также выполняет проброс результата в [JsonExportViewModel.exportInfo] - `StateFlow`
     * доступный на экране прогрузки.
     */
    private val _workInfoList: Flow<List<WorkInfo>> =
        workManager.getWorkInfosByTagLiveData(JsonExportWorker.TAG).asFlow()

    /**
     * `StateFlow`, хранящий результат [JsonExportWorker], запущенного [startJsonExportWorkerUseCase].
     */
    val exportInfo: StateFlow<SyncInfo?> = _workInfoList
        .map { workInfoList ->
            convertToSyncInfo(workInfoList)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null
        )

    /**
     * Only the first WorkInfo for the tag is read, and an empty list gives null. RUNNING maps the
     * worker's progress to SyncInfo. Every other state returns null; SUCCEEDED and FAILED also run
     * their side effects here, inside the flow's map.
     */
    private fun convertToSyncInfo(workInfoList: List<WorkInfo>): SyncInfo? {
        val workInfo = workInfoList.firstOrNull()
        return when (workInfo?.state) {
            WorkInfo.State.RUNNING -> {
                SyncInfo.createFromData(workInfo.progress)
            }

            // If sharing was requested, the file is fetched and sent to the share sheet. A missing
            // file becomes FileNotFoundException, passed straight to exceptionHandler because this
            // code does not run inside reduce's guarded coroutine. The completion snackbar appears
            // only while exportInProgress is set. Both flags are then reset, so later emissions of
            // the same succeeded work neither share nor notify again.
            WorkInfo.State.SUCCEEDED -> {
                Log.i(TAG, "itHappend?")
                if (uiState.value.isShareAction) {
                    try {
                        val file = jsonFileProvider.getShareFile()
                            ?: throw FileNotFoundException("Файл экспорта не был найден")
                        setEffect(
                            JsonExportEffect.ShowShareActivity(file)
                        )
                    } catch (e: Exception) {
                        exceptionHandler.handleException(
                            viewModelScope.coroutineContext,
                            e
                        )
                    }
                }
                Log.i(TAG, uiState.value.exportInProgress.toString())

                if (uiState.value.exportInProgress) {
                    setSnackbar(
                        UiText.DynamicString("Завершено"),
                        SnackbarStateV2.Info
                    )
                }

                setState(
                    _uiState.value.copy(
                        isShareAction = false, exportInProgress = false
                    )
                )
                null
            }


            // Runs only when a project is selected. The error is re-read from the preferences
            // store in a new coroutine, shown as a snackbar, and then the selection and the
            // progress flag are cleared.
            WorkInfo.State.FAILED -> {
                if (uiState.value.projectForExport != null) {
                    viewModelScope.launch {
                        val lastInfo = dataStore.data.firstOrNull()?.let { data ->
                            LastWorkInfo(
                                startDate = if (data.exportStartTime > 0) Date(data.exportStartTime) else null,
                                finishDate = if (data.exportFinishTime > 0) Date(data.exportFinishTime) else null,
                                isSuccess = if (data.exportStartTime > 0) data.exportIsSuccess else null,
                                errorMsg = data.exportError,
                                workName = data.exportName
                            )
                        }

                        // The message comes from the freshly read lastInfo and falls back to a
                        // generic text when that is absent.
                        setSnackbar(
                            UiText.DynamicString(
                                lastInfo?.errorMsg ?: "Непредвиденная ошибка"
                            ), SnackbarStateV2.Error
                        )

                        // Clearing projectForExport also makes later FAILED emissions of the same
                        // work do nothing, because this branch requires a selected project.
                        setState(
                            _uiState.value.copy(
                                projectForExport = null,
                                exportInProgress = false
                            )
                        )
                    }
                }
                null
            }

            else -> {
                null
            }
        }
    }
}
