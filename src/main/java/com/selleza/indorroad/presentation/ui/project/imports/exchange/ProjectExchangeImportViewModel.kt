/*
 * Runs the screen that imports a project from an exchange archive and reports the result. A
 * CheckArchiveIntegrity intent clears the cache folder, unzips the chosen archive into it and
 * checks that an exchange file is there. It then dispatches StartImport, which hands the same URI
 * to a background worker. The worker's state reaches the UI through the workInfo flow, and the
 * last import's name, finish time and error are read from the DataStore. Errors in intent handling
 * become snackbar effects through exceptionHandler.
 */
package com.selleza.indorroad.presentation.ui.project.imports.exchange

import android.net.Uri
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.selleza.indorroad.ExchangePreferences
import com.selleza.indorroad.R
import com.selleza.indorroad.common.architecture.MVIViewModel
import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.models.exchange.xml.serialiazer.SimpleExchangeFilesStructure
import com.selleza.indorroad.domain.usecases.exchange.imp.StartExchangeImportWorkerUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetExportProgressAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetProjectByExternalIdUseCase
import com.selleza.indorroad.presentation.ui.project.imports.exchange.exception.ExchangeImportException
import com.selleza.indorroad.utils.extensions.toUUIDFromExchangeString
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.adaptivity.xmlutil.serialization.XML
import java.io.File
import java.util.Date

/**
 * getExportProgressAsFlowUseCase is a plain constructor parameter, not a property, so it is used
 * only once, while workInfo is being built.
 */
class ProjectExchangeImportViewModel(
    private val dataStore: DataStore<ExchangePreferences>,
    private val transactionProvider: TransactionProvider,
    private val exchangeFileProvider: ExchangeFileProvider,
    private val getProjectByExternalIdUseCase: GetProjectByExternalIdUseCase,
    private val startExchangeImportWorkerUseCase: StartExchangeImportWorkerUseCase,
    getExportProgressAsFlowUseCase: GetExportProgressAsFlowUseCase,
) : MVIViewModel<ImportExchangeIntent, ImportExchangeState, ImportExchangeEffect>() {
    private val _uiState: MutableStateFlow<ImportExchangeState> =
        MutableStateFlow(ImportExchangeState())

    override val uiState: StateFlow<ImportExchangeState> = _uiState

    /**
     * This flow has no replay and no buffer. An effect emitted while nothing is collecting is
     * dropped, so navigation or snackbar effects sent before the UI subscribes are lost.
     */
    private val _effects: MutableSharedFlow<ImportExchangeEffect> = MutableSharedFlow()

    override val effect: SharedFlow<ImportExchangeEffect> = _effects.asSharedFlow()

    /**
     * Because stateIn uses SharingStarted.Eagerly in viewModelScope, the onEach block runs from
     * construction onward even if nothing reads workInfo. The property itself holds the latest
     * WorkInfo, or null until the first emission.
     */
    private val workInfo = getExportProgressAsFlowUseCase.invoke(
        "EXCHANGE_IMPORT_WORKER_TAG"
    ).onEach { info ->
        Log.i(TAG, "now state of work is: ${info.state}")
        // The store is read again on every emission, so a terminal state shows whatever name,
        // finish time and error are stored at that moment.
        val currentDataStore = dataStore.data.first()
        when (info.state) {
            // ENQUEUED and RUNNING only set the progress flag and the state; the previously shown
            // importInfo is kept.
            WorkInfo.State.ENQUEUED -> {
                _uiState.update {
                    it.copy(
                        workInfoState = info.state,
                        importInProgress = true
                    )
                }
            }

            WorkInfo.State.RUNNING -> {
                _uiState.update {
                    it.copy(
                        workInfoState = info.state,
                        importInProgress = true
                    )
                }
            }

            // SUCCEEDED, FAILED, BLOCKED and CANCELLED are handled identically. Each one reloads
            // importInfo from the store and clears importInProgress, so BLOCKED also hides the
            // progress indicator.
            WorkInfo.State.SUCCEEDED -> {
                _uiState.update {
                    it.copy(
                        importInfo = ImportInfo(
                            lastFileName = currentDataStore.importProjectName,
                            lastExportTime = Date(currentDataStore.importFinishTime),
                            message = currentDataStore.importError
                        ),
                        importInProgress = false,
                        workInfoState = info.state
                    )
                }
            }

            WorkInfo.State.FAILED -> {
                _uiState.update {
                    it.copy(
                        importInfo = ImportInfo(
                            lastFileName = currentDataStore.importProjectName,
                            lastExportTime = Date(currentDataStore.importFinishTime),
                            message = currentDataStore.importError
                        ),
                        importInProgress = false,
                        workInfoState = info.state
                    )
                }
            }

            WorkInfo.State.BLOCKED -> {
                _uiState.update {
                    it.copy(
                        importInfo = ImportInfo(
                            lastFileName = currentDataStore.importProjectName,
                            lastExportTime = Date(currentDataStore.importFinishTime),
                            message = currentDataStore.importError
                        ),
                        importInProgress = false,
                        workInfoState = info.state
                    )
                }
            }

            WorkInfo.State.CANCELLED -> {
                _uiState.update {
                    it.copy(
                        importInfo = ImportInfo(
                            lastFileName = currentDataStore.importProjectName,
                            lastExportTime = Date(currentDataStore.importFinishTime),
                            message = currentDataStore.importError
                        ),
                        importInProgress = false,
                        workInfoState = info.state
                    )
                }
            }
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null
    )

    /**
     * The handler is attached only to the coroutines launched by reduce. Each known
     * ExchangeImportException case maps to its own string resource. Any other exception has its
     * stack trace printed and is shown by its message, or by a fixed fallback text when the
     * message is null.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        val errorMessage = when (exception) {
            is ExchangeImportException.ArchiveWithoutExchangeFiles -> UiText.StringResource(R.string.no_exchange_file_in_archive)
            is ExchangeImportException.NotFoundExchangeFile -> UiText.StringResource(R.string.no_exchange_file)
            is ExchangeImportException.ExchangeFileDamaged -> UiText.StringResource(R.string.exchange_file_damaged)
            is ExchangeImportException.UriCantBeNull -> UiText.StringResource(R.string.no_exchange_file_uri)
            is ExchangeImportException.ExchangeFileAfterUnzipNotFound -> UiText.StringResource(
                R.string.exchange_file_after_unzip_not_found
            )

            is ExchangeImportException.CantDefineProjectId -> UiText.StringResource(R.string.exchange_import_cant_define_project_id)
            is ExchangeImportException.CantDefineRoadId -> UiText.StringResource(R.string.exchange_import_cant_define_road_id)
            else -> {
                exception.printStackTrace()
                UiText.DynamicString(exception.message ?: "Непредвиденная ошибка")
            }
        }
        // setSideEffect launches a separate coroutine, so the snackbar is emitted even though the
        // coroutine that failed is already finished.
        setSideEffect(
            ImportExchangeEffect.ShowSnackBar(errorMessage)
        )
    }

    init {
        // On the IO dispatcher, this loads the previous import result so the screen can show it
        // before the worker reports anything. It writes only importInfo and leaves the progress
        // flags as they are.
        viewModelScope.launch(Dispatchers.IO) {
            val currentDataStore = dataStore.data.first()
            _uiState.update {
                it.copy(
                    importInfo = ImportInfo(
                        lastFileName = currentDataStore.importProjectName,
                        lastExportTime = Date(currentDataStore.importFinishTime),
                        message = currentDataStore.importError
                    )
                )
            }
        }
    }

    /**
     * Every intent runs in its own coroutine, so one failing intent does not stop later ones.
     * Exceptions thrown by the handlers end in exceptionHandler.
     */
    override fun reduce(intent: ImportExchangeIntent) {
        viewModelScope.launch(exceptionHandler) {
            when (intent) {
                is ImportExchangeIntent.CheckArchiveIntegrity -> onCheckArchiveIntegrityStart(
                    intent.archiveUri
                )

                is ImportExchangeIntent.StartImport -> onStartImport(intent.uri)
                is ImportExchangeIntent.BackClick -> setSideEffect(ImportExchangeEffect.NavigateBack)
            }
        }
    }

    /**
     * The emit happens in a new coroutine, so the caller never suspends waiting for a collector.
     * The returned Job is not used by the code here.
     */
    private fun setSideEffect(sideEffect: ImportExchangeEffect) =
        viewModelScope.launch { _effects.emit(sideEffect) }

    /**
     * The finally block clears checkArchiveIntegrityInProgress whether the check succeeds or
     * throws, so the indicator cannot stay on after an error.
     */
    private suspend fun onCheckArchiveIntegrityStart(archiveUri: Uri?) {
        try {
            _uiState.update { it.copy(checkArchiveIntegrityInProgress = true) }
            transactionProvider.runAsTransaction {
                // The cache folder is emptied first, so an exchange file left over from an earlier
                // archive cannot satisfy the check below.
                exchangeFileProvider.deleteExchangeCacheFolder()
                if (archiveUri != null) {
                    // The URI is stored in state before unzipping, so it stays set even if
                    // unzipping or the search then fails.
                    _uiState.update { it.copy(importFileUri = archiveUri) }
                    exchangeFileProvider.unzipExchangeArchiveToCache(archiveUri)
                } else {
                    throw ExchangeImportException.NotFoundExchangeFile
                }
                // A null result means the archive unpacked but held no exchange file. The
                // exception thrown here leaves the transaction and reaches exceptionHandler.
                exchangeFileProvider.findExchangeFileInCacheFolder()
                    ?: throw ExchangeImportException.ArchiveWithoutExchangeFiles
                // reduce only launches a new coroutine, so the worker starts after this call
                // returns. The finally block may therefore clear the flag before the worker is
                // enqueued.
                reduce(ImportExchangeIntent.StartImport(archiveUri))
            }
        } finally {
            _uiState.update { it.copy(checkArchiveIntegrityInProgress = false) }
        }
    }

    /**
     * Starting the worker returns nothing here. The UI learns about the import's progress and
     * outcome only through the workInfo flow.
     */
    private fun onStartImport(archiveUri: Uri) {
        startExchangeImportWorkerUseCase.invoke(archiveUri)
    }

    /**
     * Parses the exchange file, then looks up a project by the GUID found in it. It returns that
     * project's name, or null when no project has that external id. The XML reader is lenient: it
     * is not pedantic and ignores unknown child elements, so extra markup does not break decoding.
     */
    private suspend fun isProjectFromExchangeExistInDb(exchangeFile: File): String? {
        try {
            val xml = XML {
                defaultPolicy {
                    autoPolymorphic = true
                    pedantic = false
                    ignoreUnknownChildren()
                }
            }

            val exchangeFileXmlStr = exchangeFile.readText()
            val exchangeFileObject = xml.decodeFromString<SimpleExchangeFilesStructure>(
                SimpleExchangeFilesStructure.serializer(),
                exchangeFileXmlStr
            )
            // A null at any level of the nested GUID throws here. Like a read or parse error, it
            // is caught below and reported as ExchangeFileDamaged, not as CantDefineProjectId.
            val projectGuid = exchangeFileObject.project.guid?.guid?.toUUIDFromExchangeString()
                ?: throw Exception("UUID проекта не был найден")
            val project = getProjectByExternalIdUseCase.invoke(projectGuid)
            return project?.name
        } catch (e: Exception) {
            Log.e(TAG, "exception: $e")
            throw ExchangeImportException.ExchangeFileDamaged
        }
    }

    companion object {
        /**
         * simpleName is nullable, so TAG is a String? and is passed as is to the Log calls.
         */
        private val TAG = ProjectExchangeImportViewModel::class.simpleName
    }
}
