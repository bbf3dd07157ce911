/*
 * Imports rover GNSS coordinate files for one road and tracks how each of the road's pipes and
 * distance marks matched. At start it loads the road and its current pipes and distance marks into
 * a single UiState flow. importRoverPoints then feeds the same file to a pipe import and a
 * distance-mark import, and publishes a Success state whose rows carry per-row error lists. The
 * save methods write the chosen rover points and mark those rows SUCCESS. Failures in coroutines
 * launched with exceptionHandler become an Error state with a readable message.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selleza.indorroad.common.kmPlusStringFromPipe
import com.selleza.indorroad.core.model.GnssPointImportState
import com.selleza.indorroad.csvloader.makeCopiesOfInputStream
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.domain.usecases.distancemark.common.GetAllDistanceMarkByProjectAndRoadIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.SelectListErrorsByDistanceMarkIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.ImportRoverDistanceMarksUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.SaveDistanceMarkRoverCoordinatesUseCase
import com.selleza.indorroad.domain.usecases.pipe.complex.ImportRoverPipePointsUseCase
import com.selleza.indorroad.domain.usecases.pipe.complex.SavePipeRoverCoordinatesUseCase
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.SelectListErrorsByPipeUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.SelectPipeByProjectAndRoadUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadByIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.SetRoadFileNameUseCase
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.DistanceMark
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.ImportFromRoverUiState
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.UiState
import com.selleza.indorroad.presentation.ui.road.imports.rover.model.WaterPipe

import java.io.IOException
import java.io.InputStream
import java.nio.charset.UnsupportedCharsetException
import java.text.ParseException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The ids and project name come from SavedStateHandle; the use cases do all storage and parsing,
 * and this class only reshapes their results into UiState.
 */
class ImportRoverRoadViewModel(
    private val selectPipeByProjectAndRoadUseCase: SelectPipeByProjectAndRoadUseCase,
    private val getAllDistanceMarkByProjectAndRoadIdAsFlowUseCase: GetAllDistanceMarkByProjectAndRoadIdAsFlowUseCase,
    private val getRoadByIdUseCase: GetRoadByIdUseCase,
    private val setRoadFileNameUseCase: SetRoadFileNameUseCase,
    private val importRoverPipePointsUseCase: ImportRoverPipePointsUseCase,
    private val importRoverDistanceMarksUseCase: ImportRoverDistanceMarksUseCase,
    private val selectListErrorsByPipeUseCase: SelectListErrorsByPipeUseCase,
    private val selectListErrorsByDistanceMarkIdUseCase: SelectListErrorsByDistanceMarkIdUseCase,
    private val saveDistanceMarkRoverCoordinatesUseCase: SaveDistanceMarkRoverCoordinatesUseCase,
    private val savePipeRoverCoordinatesUseCase: SavePipeRoverCoordinatesUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Falls back to -1 when the key is missing, and -1 is still passed on to every use case.
     */
    private val roadId: Int = savedStateHandle["ROAD_ID"] ?: -1
    private val projectId: Int = savedStateHandle["PROJECT_ID"] ?: -1
    /**
     * Used only to label the screen; an empty string when absent.
     */
    private val projectName: String = savedStateHandle["PROJECT_NAME"] ?: ""
    /**
     * Holds the whole screen state. Every write goes through update, so writes from concurrent
     * coroutines do not overwrite each other.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Property initializers and init blocks run in declaration order, so exceptionHandler below is
     * still unset here; initImportState must not use it.
     */
    init {
        initImportState()
    }

    /**
     * Chooses a user message by exception type and replaces only importState with Error, leaving
     * the lists, file name and delimiter as they were. It covers only coroutines launched with it,
     * not code that runs before the launch.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            val message = when (throwable) {
                is ParseException -> {
                    throwable.message ?: "Неизвестная ошибка"
                }

                is IOException -> {
                    throwable.message ?: "Возникла проблема при чтении файла"
                }

                is IndexOutOfBoundsException -> {
                    "Возможно, вы выбрали неправильный разделитель"
                }

                is UnsupportedCharsetException -> {
                    "Кодировка ${throwable.message} не поддерживается.Смените кодировку на UTF-8 и повторите попытку."
                }

                is ImportRoverRoadException -> {
                    "Неверный формат координат в файле. Убедитесь, что координаты выражены в градусах."
                }

                else -> {
                    // Unrecognised exceptions are the only ones whose stack trace gets printed;
                    // the rest are expected file or format problems.
                    throwable.printStackTrace()
                    throwable.message ?: "Непредвиденная ошибка"
                }
            }

            _uiState.update {
                it.copy(
                    importState = ImportFromRoverUiState.Error(
                        message = message
                    )
                )
            }
        }

    /**
     * Loads the road once, then combines the pipe flow with the distance-mark flow. take(1) lets
     * only the first combined pair write the state, so later changes in storage do not rebuild the
     * screen.
     */
    private fun initImportState() = viewModelScope.launch {
        val road = getRoadByIdUseCase(roadId)
        selectPipeByProjectAndRoadUseCase.invoke(projectId, roadId)
            .combine(
                getAllDistanceMarkByProjectAndRoadIdAsFlowUseCase.invoke(projectId, roadId)
            ) { pipes, distanceMarks ->
                _uiState.update {
                    Log.i(TAG, "initImportState: combine happened")
                    // With no stored rover file name, the screen starts with an empty file name
                    // and no import result. Otherwise the last import is rebuilt as Success from
                    // the stored per-row errors.
                    if (road?.roverFileName == null) {
                        // A fresh UiState replaces the old one, so any field not passed here, such
                        // as the delimiter or banner flag, takes its default.
                        UiState(
                            projectName = projectName,
                            fileName = "",
                            pipes = pipes,
                            distanceMarks = distanceMarks,
                        )
                    } else {
                        Log.i("TESTIKK1", "$pipes")
                        Log.i("TESTIKK11", "${filterPipe(pipes)}")
                        Log.i("TESTIKK2", "$distanceMarks")
                        Log.i("TESTIKK22", "${filterDistanceMark(distanceMarks)}")
                        UiState(
                            projectName = projectName,
                            fileName = road.roverFileName,
                            importState = ImportFromRoverUiState.Success(
                                waterPipes = filterPipe(pipes),
                                distanceMarks = filterDistanceMark(distanceMarks)
                            ),
                            pipes = pipes,
                            distanceMarks = distanceMarks,
                        )
                    }
                }
            }
            .take(1)
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                ImportFromRoverUiState.Loading
            )
    }

    /**
     * Runs a full import from an already opened stream. The delimiter and the pipe and
     * distance-mark lists are read from the current state, so they come from initImportState and
     * from selectDelimiter.
     */
    fun importRoverPoints(
        stream: InputStream,
        fileName: String,
    ) =
        viewModelScope.launch(exceptionHandler) {
            Log.i(
                TAG,
                "import  from rover file start.."
            )
            _uiState.update {
                it.copy(
                    importState = ImportFromRoverUiState.Loading
                )
            }

            // Each import use case gets its own copy of the stream, because both read the file
            // from the beginning and one InputStream can only be read through once.
            val ( inputStreamForImportPipes ,inputStreamForImportDistanceMark) = makeCopiesOfInputStream(stream)

            // Returns one WaterPipe row per pipe, with that pipe's errors and any rover points to
            // save.
            val filledPipes = importRoverPipePointsUseCase(
                roadId = roadId,
                stream = inputStreamForImportPipes,
                fileName = fileName,
                delimiter = _uiState.value.delimiter.symbol,
                pipes = _uiState.value.pipes
            )
            val filledDistanceMarks = importRoverDistanceMarksUseCase(
                roadId = roadId,
                stream = inputStreamForImportDistanceMark,
                fileName = fileName,
                delimiter = _uiState.value.delimiter.symbol,
                distanceMarks = _uiState.value.distanceMarks
            )
            // Storing the file name on the road is what later lets initImportState rebuild a
            // Success view instead of an empty one.
            setRoadFileNameUseCase(
                roadId = roadId,
                name = fileName
            )
            // The banner shows when either list has a row whose only problems are errors other
            // than SUCCESS or not-found.
            _uiState.update {
                it.copy(
                    gnssSaveBannerVisibility = isListOfWaterPipeContainErrors(filledPipes) ||
                            isListOfDistanceMarkContainErrors(filledDistanceMarks),
                    fileName = fileName,
                    importState = ImportFromRoverUiState.Success(
                        waterPipes = filledPipes,
                        distanceMarks = filledDistanceMarks
                    )
                )
            }
            Log.i(
                TAG,
                "import from rover file has been finished"
            )
        }

    /**
     * A null list does nothing. Otherwise the list must be non-empty, because its first point's
     * number chooses which pipe row is marked saved.
     */
    fun savePipeRoverCoordinates(roverPoints: List<PipeGnssPointDomain>?) {
        if (roverPoints != null) {
            viewModelScope.launch(exceptionHandler) {
                savePipeRoverCoordinatesUseCase.saveCoordinate(
                    domainList = uiState.value.pipes,
                    roverPoints = roverPoints
                )
                val importState = (uiState.value.importState)
                if (importState is ImportFromRoverUiState.Success) {
                    val listForUpdate = importState.waterPipes.map {
                        // For example, if roverPoints[0].number is 12, only the row with
                        // pipeNumber 12 gets roverInfo cleared and errors set to SUCCESS; all
                        // other rows are kept as they are.
                        if (it.pipeNumber == roverPoints[0].number) {
                            it.copy(
                                roverInfo = null,
                                errors = listOf(GnssPointImportState.SUCCESS)
                            )
                        } else it
                    }
                    _uiState.update {
                        // The import state is read again inside update and cast. This relies on it
                        // still being Success after the save suspended.
                        val uiState = (uiState.value.importState) as ImportFromRoverUiState.Success
                        // The banner flag is worked out again so it hides once the last pipe row
                        // with an error has been saved.
                        it.copy(
                            gnssSaveBannerVisibility = isListOfWaterPipeContainErrors(listForUpdate) ||
                                    isListOfDistanceMarkContainErrors(uiState.distanceMarks),
                            importState = ImportFromRoverUiState.Success(
                                waterPipes = listForUpdate,
                                distanceMarks = uiState.distanceMarks
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Same as savePipeRoverCoordinates, but rows are matched by kmValue. The first point's number
     * picks the row, so a non-null list must not be empty.
     */
    fun saveDistanceMarkRoverCoordinates(roverPoints: List<DistanceMarkGnssPointDomain>?) {
        if (roverPoints != null) {
            viewModelScope.launch(exceptionHandler) {
                Log.i(
                    TAG,
                    "startSaveCoordinate"
                )
                saveDistanceMarkRoverCoordinatesUseCase.saveCoordinate(
                    domainList = uiState.value.distanceMarks,
                    roverPoints = roverPoints
                )
                val importState = (uiState.value.importState)
                if (importState is ImportFromRoverUiState.Success) {
                    val listWithUpdatedPoints = importState.distanceMarks.map {
                        // Each mark whose kmValue equals the first point's number is updated.
                        // Marks stored with a null km were turned into 0 by filterDistanceMark, so
                        // number 0 matches all of them.
                        if (it.kmValue == roverPoints[0].number) {
                            it.copy(
                                roverInfo = null,
                                errors = listOf(GnssPointImportState.SUCCESS)
                            )
                        } else it
                    }
                    _uiState.update {
                        val uiState = (uiState.value.importState) as ImportFromRoverUiState.Success
                        it.copy(
                            gnssSaveBannerVisibility = isListOfWaterPipeContainErrors(uiState.waterPipes) ||
                                    isListOfDistanceMarkContainErrors(listWithUpdatedPoints),
                            importState = ImportFromRoverUiState.Success(
                                waterPipes = uiState.waterPipes,
                                distanceMarks = listWithUpdatedPoints
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Saves every row that still has rover points. This may only be called while importState is
     * Success, because both lists are read with an unchecked cast before any coroutine starts.
     */
    fun saveRoverCoordinates() {
        // Takes a snapshot of each row's roverInfo; null entries mean there is nothing left to
        // save for that row.
        val rovers = (uiState.value.importState as ImportFromRoverUiState.Success).waterPipes
            .map { it.roverInfo }
        val roversDM = (uiState.value.importState as ImportFromRoverUiState.Success).distanceMarks
            .map { it.roverInfo }
        viewModelScope.launch(exceptionHandler) {
            // Each non-null point list gets its own child coroutine on Dispatchers.IO, so the
            // saves run at the same time. They all share the parent's exceptionHandler.
            rovers.forEach { roverPoint ->
                if (roverPoint != null) {
                    launch(Dispatchers.IO) {
                        savePipeRoverCoordinatesUseCase.saveCoordinate(
                            domainList = uiState.value.pipes,
                            roverPoints = roverPoint
                        )
                        val importState = (uiState.value.importState)
                        if (importState is ImportFromRoverUiState.Success) {
                            // The update reads the lambda's state rather than uiState.value. If
                            // another save has changed the state meanwhile, update runs the lambda
                            // again, so rows saved by other coroutines are kept.
                            _uiState.update { state ->
                                val uiState =
                                    (state.importState) as ImportFromRoverUiState.Success
                                val listForUpdate = uiState.waterPipes.map {
                                    if (it.pipeNumber == roverPoint[0].number) {
                                        it.copy(
                                            roverInfo = null,
                                            errors = listOf(GnssPointImportState.SUCCESS)
                                        )
                                    } else it
                                }
                                // gnssSaveBannerVisibility is not recomputed on this path; it
                                // keeps whatever value it had before saving began.
                                state.copy(
                                    importState = ImportFromRoverUiState.Success(
                                        waterPipes = listForUpdate,
                                        distanceMarks = uiState.distanceMarks
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // Distance marks go through the same per-row save as pipes, started after all pipe
            // coroutines are launched but not waiting for them.
            roversDM.forEach { roverPoint ->
                if (roverPoint != null) {
                    launch(Dispatchers.IO) {
                        saveDistanceMarkRoverCoordinatesUseCase.saveCoordinate(
                            domainList = uiState.value.distanceMarks,
                            roverPoints = roverPoint
                        )
                        val importState = (uiState.value.importState)
                        if (importState is ImportFromRoverUiState.Success) {
                            _uiState.update { state ->
                                val uiState =
                                    (state.importState) as ImportFromRoverUiState.Success
                                val listForUpdate = uiState.distanceMarks.map {
                                    if (it.kmValue == roverPoint[0].number) {
                                        it.copy(
                                            roverInfo = null,
                                            errors = listOf(GnssPointImportState.SUCCESS)
                                        )
                                    } else it
                                }
                                state.copy(
                                    importState = ImportFromRoverUiState.Success(
                                        waterPipes = uiState.waterPipes,
                                        distanceMarks = listForUpdate
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets importState back to Idle and keeps the loaded lists, the delimiter and the file name.
     */
    fun resetState() = viewModelScope.launch {
        _uiState.update {
            it.copy(
                importState = ImportFromRoverUiState.Idle
            )
        }
    }

    /**
     * The stored delimiter's symbol is passed to both import use cases on the next
     * importRoverPoints call.
     */
    fun selectDelimiter(delimiter: Delimiter) = viewModelScope.launch {
        _uiState.update {
            it.copy(
                delimiter = delimiter
            )
        }
    }

    /**
     * Flips the flag instead of setting it, so the result depends on the current value.
     */
    fun changeGnssBannerVisibility() = viewModelScope.launch {
        _uiState.update {
            it.copy(
                gnssSaveBannerVisibility = !it.gnssSaveBannerVisibility
            )
        }
    }

    /**
     * A row counts as an error only if its list has neither SUCCESS nor PIPE_NOT_FOUND. For
     * example, [SUCCESS, X] gives false and [PIPE_NOT_FOUND] gives false, while [X] gives true and
     * so does an empty list.
     */
    private fun isListOfWaterPipeContainErrors(list: List<WaterPipe>) =
        list.any {
            !it.errors.contains(GnssPointImportState.SUCCESS) &&
                    !it.errors.contains(GnssPointImportState.PIPE_NOT_FOUND)
        }

    /**
     * Follows the same rule as for pipes, with DISTANCE_MARK_NOT_FOUND as the not-found value that
     * does not count as an error.
     */
    private fun isListOfDistanceMarkContainErrors(list: List<DistanceMark>) =
        list.any {
            !it.errors.contains(GnssPointImportState.SUCCESS) &&
                    !it.errors.contains(GnssPointImportState.DISTANCE_MARK_NOT_FOUND)
        }

    /**
     * Builds the rows shown after a reload. Pipes with no number under mainPart and
     * additionalPipeInfo are dropped, so they can never be matched by a save. Errors are fetched
     * one pipe at a time through a suspending use case.
     */
    private suspend fun filterPipe(pipes: List<PipeDomain>): List<WaterPipe> {
        return pipes.mapNotNull { pipe ->
            Log.i(
                "TESTIKS",
                "$pipe"
            )
            val number = pipe.mainPart?.additionalPipeInfo?.number
            if (number != null) {
                WaterPipe(
                    pipeNumber = number,
                    kmPlus = kmPlusStringFromPipe(pipe),
                    errors = selectListErrorsByPipeUseCase(pipe)
                )
            } else null
        }
    }

    /**
     * Keeps every distance mark, using 0 as kmValue when none is stored, and fetches each mark's
     * stored errors one after another.
     */
    private suspend fun filterDistanceMark(distanceMarks: List<DistanceMarkDomain>) =
        distanceMarks.map { distanceMark ->
            DistanceMark(
                kmValue = distanceMark.kmValue ?: 0,
                errors = selectListErrorsByDistanceMarkIdUseCase(distanceMark)
            )
        }

    companion object {
        /**
         * Tag used for the log lines that mark each stage of the import.
         */
        private val TAG = ImportRoverRoadViewModel::class.simpleName
    }
}
