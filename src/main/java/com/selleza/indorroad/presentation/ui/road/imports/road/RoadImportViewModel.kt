/*
 * Holds the state of the road-import screen for one project. importRoadsFromFile parses the stream
 * with the delimiter stored in the state and publishes the flattened road names as a success
 * state. Any exception in that coroutine becomes an error state, with a message chosen by
 * exception type. The names can then be passed to the use case together with the project id read
 * from saved state.
 */
package com.selleza.indorroad.presentation.ui.road.imports.road

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.csvloader.readRoads
import com.selleza.indorroad.domain.usecases.road.complex.AddNewRoadsInDbUseCase
import java.nio.charset.UnsupportedCharsetException
import java.text.ParseException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RoadImportViewModel(
    private val addNewRoadsInDbUseCase: AddNewRoadsInDbUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Defaults to -1 when the key is absent, and addNewRoadsIntoDb passes that value to the use
     * case unchanged.
     */
    private val projectId = savedStateHandle.get<Int>("PROJECT_ID") ?: -1
    private val projectName = savedStateHandle.get<String>("PROJECT_NAME") ?: ""

    val isRoadImported = MutableStateFlow(false)

    private val _uiState = MutableStateFlow(UiState(projectName = projectName))
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Only importRoadsFromFile launches with this handler, so only failures while parsing a file
     * reach the error state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _uiState.update { it.copy(
            importState = ImportRoadUiState.Error(
                when(throwable) {
                    is ParseException -> {
                        throwable.message?: "Неизвестная ошибка"
                    }
                    is java.io.IOException -> {
                        "Возникла проблема при чтении файла"
                    }

                    is UnsupportedCharsetException -> {
                        // The exception message is inserted into the text as the charset name.
                        val charset = throwable.message
                        "Кодировка $charset не поддерживается." +
                                "Смените кодировку на UTF-8 и повторите попытку."
                    }

                    else ->
                        throwable.message ?: "Непредвиденная ошибка"


                }
            )
        ) }
    }
    fun importRoadsFromFile(inputStream: java.io.InputStream, uri: Uri) = viewModelScope.launch(
        exceptionHandler
    ) {
        // The delimiter is read once when the coroutine starts, so calling selectDelimiter later
        // does not affect a parse that is already running.
        val delimiter = _uiState.value.delimiter.symbol
        val roadsFile = readRoads(inputStream, delimiter)
        // fileUri changes only on success; when parsing fails, the handler changes importState
        // alone and the previous uri stays.
        _uiState.update { currentState ->
            currentState.copy(
                fileUri = uri.toString(),
                importState = ImportRoadUiState.Success(
                    list = roadsFile.flatten()
                )
            )
        }
    }

    /**
     * Setting Idle clears any earlier success or error result but keeps the file uri and the
     * chosen delimiter.
     */
    fun resetState() = viewModelScope.launch {
        _uiState.update { it.copy(
            importState = ImportRoadUiState.Idle
        ) }
    }

    fun selectDelimiter(delimiter: RoadImportDelimiter) = viewModelScope.launch {
        _uiState.update { it.copy(
            delimiter = delimiter
        ) }
    }

    fun addNewRoadsIntoDb(list: List<String>) = viewModelScope.launch {
        val request = addNewRoadsInDbUseCase(list, projectId)
        if (request.isFailure)
            isRoadImported.update { true }

    }
}
