/*
 * Runs a JSON archive import screen. An intent checks the chosen archive and, if the check passes,
 * gives its URI to a use case that starts the import worker. Any exception on that path reaches
 * the exception handler, which shows it as a one-shot snackbar effect. Progress comes from the
 * WorkManager work infos tagged with the worker's tag, and the last-run record comes from the JSON
 * preferences DataStore. Both sources write the importInfo field of the UI state: the init
 * collector always does, and the status flows do once they are collected and the work succeeds or
 * fails.
 */
package com.selleza.indorroad.presentation.ui.project.imports.json

import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.selleza.indorroad.JsonPreferences
import com.selleza.indorroad.common.architecture.MVIViewModel
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.domain.models.worker.LastWorkInfo
import com.selleza.indorroad.domain.usecases.json.CheckJsonArchiveIntegrityUseCase
import com.selleza.indorroad.domain.usecases.json.imp.StartJsonImportWorkerUseCase
import com.selleza.indorroad.domain.workers.json.imports.JsonImportWorker
import com.selleza.indorroad.domain.workers.sync.common.SyncInfo
import com.selleza.indorroad.presentation.ui.project.imports.json.mvi.JsonImportEffect
import com.selleza.indorroad.presentation.ui.project.imports.json.mvi.JsonImportIntent
import com.selleza.indorroad.presentation.ui.project.imports.json.mvi.JsonImportState
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class JsonImportViewModel(
    private val startJsonImportUseCase: StartJsonImportWorkerUseCase,
    private val workManager: WorkManager,
    private val checkJsonArchiveIntegrityUseCase: CheckJsonArchiveIntegrityUseCase,
    private val dataStore: DataStore<JsonPreferences>
) : MVIViewModel<JsonImportIntent, JsonImportState, JsonImportEffect>() {

    private val _uiState = MutableStateFlow(JsonImportState())
    override val uiState: StateFlow<JsonImportState> = _uiState

    private val _effect = MutableSharedFlow<JsonImportEffect>()
    override val effect: SharedFlow<JsonImportEffect> = _effect

    /**
     * Catches exceptions from coroutines launched with it, such as those from reduce. It prints
     * the trace and shows the exception message as an error snackbar, or a fixed fallback text
     * when the message is null.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        setSnackbar(
            msg = UiText.DynamicString(exception.message ?: "Непредвиденная ошибка"),
            snackbarState = SnackbarStateV2.Error
        )
    }

    /**
     * This is the tagged work-info LiveData as a Flow. It is shared by importInfo and workInfo,
     * and each of them collects it on its own.
     */
    private val _workInfoList = workManager
        .getWorkInfosByTagLiveData(JsonImportWorker.TAG)
        .asFlow()

    /**
     * Holds the worker's progress while the first tagged work is running, and null in every other
     * case. With Lazily it starts on the first collector and then runs for as long as
     * viewModelScope does.
     */
    val importInfo: StateFlow<SyncInfo?> = _workInfoList
        .map { workInfoList : List<WorkInfo> ->
            convertToSyncInfo(workInfoList)
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Holds the first WorkInfo for the tag. It is null before the first emission and whenever the
     * list is empty.
     */
    val workInfo = _workInfoList
        .map { workInfoList: List<WorkInfo> ->
            workInfoList.firstOrNull()
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    init {
        // Runs on IO for the ViewModel's whole life and rebuilds importInfo on every preferences
        // change.
        viewModelScope.launch(Dispatchers.IO) {
            dataStore.data.collect { prefs ->
                val importStartTime = prefs.importStartTime
                val importFinishTime = prefs.importFinishTime
                val importIsSuccess = prefs.importIsSuccess
                val importError = prefs.importError
                val importName = prefs.importName
                _uiState.update {
                    // A start time of zero or less means no recorded run. For example,
                    // importStartTime 0 gives null dates and a null isSuccess, even when
                    // importIsSuccess is true.
                    it.copy(
                        importInfo = LastWorkInfo(
                            startDate = if (importStartTime > 0) Date(importStartTime) else null,
                            finishDate = if (importFinishTime > 0) Date(importFinishTime) else null,
                            isSuccess = if (importStartTime > 0) importIsSuccess else null,
                            errorMsg = importError,
                            workName = importName,
                        )
                    )
                }
            }
        }
    }

    /**
     * Each intent runs in its own coroutine with the exception handler, so a throw from
     * startImport becomes a snackbar.
     */
    override fun reduce(intent: JsonImportIntent) {
        viewModelScope.launch(exceptionHandler) {
            when (intent) {
                is JsonImportIntent.StartImport -> startImport(intent.uri)
            }
        }
    }

    private fun setState(state: JsonImportState) {
        _uiState.update { state }
    }

    /**
     * The emit is launched so that callers that cannot suspend, such as the exception handler, can
     * still emit. The flow has no replay and no buffer, so an effect emitted while nothing
     * collects is dropped.
     */
    private fun setEffect(effect: JsonImportEffect): Job = viewModelScope.launch {
        _effect.emit(effect)
    }

    private fun setSnackbar(msg: UiText, snackbarState: SnackbarStateV2) {
        setEffect(
            JsonImportEffect.ShowSnackbar(
                msg = msg,
                snackbarState = snackbarState
            )
        )
    }

    /**
     * The in-progress flag is set before the check. Each branch clears it before it throws, so a
     * rejected file does not leave the flag set. A null URI and a failed integrity check both end
     * in an exception. Only a passing archive reaches the worker start.
     */
    private suspend fun startImport(archiveUri: Uri?) {
        _uiState.update { it.copy(checkArchiveIntegrityInProgress = true) }
        archiveUri?.let {
            val integrity = checkJsonArchiveIntegrityUseCase(it)
            _uiState.update { state -> state.copy(checkArchiveIntegrityInProgress = false) }
            if (!integrity) {
                // The exception handler shows this message as the snackbar text.
                throw Exception("Файл архива не содержит файлов для импорта или поврежден")
            }
            startJsonImportUseCase(it)
        } ?: run {
            _uiState.update { it.copy(checkArchiveIntegrityInProgress = false) }
            throw Exception("Файл не был выбран")
        }
    }

    /**
     * Takes one preferences snapshot per list emission and looks only at the first WorkInfo.
     * RUNNING maps to progress. SUCCEEDED and FAILED rebuild importInfo from the snapshot and
     * return null, which clears the progress. All other states return null and leave the state
     * alone.
     */
    private suspend fun convertToSyncInfo(workInfoList: List<WorkInfo>): SyncInfo? {
        val prefs = dataStore.data.first()
        val importStartTime = prefs.importStartTime
        val importFinishTime = prefs.importFinishTime
        val importIsSuccess = prefs.importIsSuccess
        val importError = prefs.importError
        val importName = prefs.importName
        val workInfo = workInfoList.firstOrNull()
        return workInfo?.let { info ->
            when(info.state) {
                // Uses the same rule as the init collector: a start time of zero or less gives
                // null dates and a null isSuccess.
                WorkInfo.State.SUCCEEDED -> {
                    _uiState.update {
                        it.copy(
                            importInfo = LastWorkInfo(
                                startDate = if (importStartTime > 0) Date(importStartTime) else null,
                                finishDate = if (importFinishTime > 0) Date(importFinishTime) else null,
                                isSuccess = if (importStartTime > 0) importIsSuccess else null,
                                errorMsg = importError,
                                workName = importName,
                            )
                        )
                    }
                    null
                }
                WorkInfo.State.RUNNING -> {
                    // Built from the progress Data that the worker reports.
                    SyncInfo.createFromData(info.progress)
                }
                WorkInfo.State.FAILED -> {
                    _uiState.update {
                        it.copy(
                            importInfo = LastWorkInfo(
                                startDate = if (importStartTime > 0) Date(importStartTime) else null,
                                finishDate = if (importFinishTime > 0) Date(importFinishTime) else null,
                                isSuccess = if (importStartTime > 0) importIsSuccess else null,
                                errorMsg = importError,
                                workName = importName,
                            )
                        )
                    }
                    null
                }
                else -> null
            }
        }
    }

    companion object {
        private val TAG = JsonImportViewModel::class.simpleName
    }
}
