/*
 * Drives the KML set list screen for the active project. It loads the project once and streams
 * that project's sets from the database into state. It lets the user sort, filter by creation
 * date, toggle visibility and change color, and pre-checks a chosen KML or KMZ file before
 * navigating to import. Screen data lives in a state flow, and one-off snackbars, dialogs and
 * navigation go through a shared flow. File checks report through setError, which also raises
 * exceptionOccurred; handleSelectFileResult resets that flag first and reads it after validation
 * to decide whether to navigate.
 */
package com.selleza.indorroad.presentation.ui.kml.list

import android.net.Uri
import android.util.Xml
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.domain.models.kml.KmlSetDomain
import com.selleza.indorroad.domain.usecases.kml.set.GetKmlSetListByProjectIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.kml.set.SetKmlSetColorUseCase
import com.selleza.indorroad.domain.usecases.kml.set.SetKmlSetVisibilityUseCase
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.presentation.ui.kml.list.mvi.KmlListIntent
import com.selleza.indorroad.presentation.ui.kml.list.mvi.KmlListSideEffect
import com.selleza.indorroad.presentation.ui.kml.list.mvi.KmlListState
import com.selleza.indorroad.presentation.ui.kml.list.utils.KmlListExceptionStrings
import com.selleza.indorroad.presentation.ui.kml.list.utils.KmlListSortingType
import java.io.IOException
import java.io.InputStream
import java.nio.charset.UnsupportedCharsetException
import java.text.ParseException
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Stack
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class KmlListViewModel(
    private val getActiveProjectAsFlowUseCase: GetActiveProjectAsFlowUseCase,
    private val getKmlSetListByProjectIdAsFlowUseCase: GetKmlSetListByProjectIdAsFlowUseCase,
    private val setKmlSetVisibilityUseCase: SetKmlSetVisibilityUseCase,
    private val setKmlSetColorUseCase: SetKmlSetColorUseCase,
) : ViewModel() {

    companion object {
        private const val UTF = "UTF-8"
        private const val KML_EXT = ".kml"
        private const val KMZ_EXT = ".kmz"
        val TAG = "KmlImportViewModel"
    }

    /**
     * Raised by setError and reset at the start and end of each file selection; navigation to
     * import happens only while it stays false.
     */
    private var exceptionOccurred = false

    /**
     * The last bounds passed to setDateFilter, kept so each database update can reapply the same
     * filter.
     */
    private var filterStart: ZonedDateTime? = null
    private var filterEnd: ZonedDateTime? = null

    private val _state = MutableStateFlow(KmlListState())
    val state: StateFlow<KmlListState> = _state

    /**
     * Has no replay, so an event emitted while nothing is collecting is dropped.
     */
    private val _sideEffect = MutableSharedFlow<KmlListSideEffect>()
    val sideEffect: SharedFlow<KmlListSideEffect> = _sideEffect.asSharedFlow()

    /**
     * Starts at construction and takes only the first emitted project, so later active project
     * changes are not picked up; it is null if the flow completes without a value.
     */
    private val activeProject: Deferred<ProjectDomain?> = viewModelScope.async {
        getActiveProjectAsFlowUseCase().firstOrNull()
    }

    /**
     * Attached only to the file selection coroutine. A thrown exception ends that coroutine before
     * the navigation check, so a failed parse never navigates. An XmlPullParserException escaping
     * validation, for example from setInput, maps to Unhandled.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        val e = when (exception) {
            is ParseException -> KmlListExceptionStrings.Parse
            is IOException -> KmlListExceptionStrings.Input
            is UnsupportedCharsetException -> KmlListExceptionStrings.Charset
            else -> KmlListExceptionStrings.Unhandled
        }
        setError(e)
    }
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Without an active project the list is never collected and state keeps its defaults.
            val project = activeProject.await() ?: run {
                setSideEffect(KmlListSideEffect.ShowSnackBar(KmlListExceptionStrings.NoActiveProject))
                return@launch
            }

            // Collection lasts as long as viewModelScope. Each database update replaces content
            // with the full list sorted by the current sorting, then reapplies the date filter
            // when it is active.
            getKmlSetListByProjectIdAsFlowUseCase(project.id).onEach { kmlSetList ->
                _state.update { state ->
                    // The last state parameter is reset to false on every database update
                    state.copy(
                        projectName = project.name,
                        dbContent = kmlSetList,
                        isFilterActive = state.isFilterActive,
                        content = getSortedContent(state.sorting, kmlSetList),
                        sorting = state.sorting,
                        false,
                    )
                }
                // This runs after the update above, so an active filter replaces the freshly
                // sorted full list with a filtered and sorted one.
                if (_state.value.isFilterActive) setDateFilter(filterStart, filterEnd)
            }.collect()
        }
    }

    fun reduce(intent: KmlListIntent) {
        when (intent) {
            is KmlListIntent.SelectFile ->
                handleSelectFileResult(
                    inputStream = intent.inputStream,
                    fileName = intent.fileName,
                    fileSize = intent.fileSize,
                    uri = intent.uri
                )

            is KmlListIntent.SelectSortingType -> setSortingType(intent.sorting)
            is KmlListIntent.SelectDateFilter -> setDateFilter(intent.start, intent.end)
            is KmlListIntent.ChangeKmlSetVisibility ->
                changeKmlSetVisibility(
                    id = intent.id,
                    currVisibility = intent.currVisibility,
                    sizeLimitExceed = intent.sizeLimitExceed
                )

            is KmlListIntent.ChangeKmlSetColor -> changeKmlSetColor(intent.id, intent.color)
            is KmlListIntent.OpenSizeInfo -> openSizeInfoWindow()
        }
    }

    /**
     * Launches a coroutine so that callers, including non-suspending ones, can report events.
     */
    private fun setSideEffect(sideEffect: KmlListSideEffect) {
        viewModelScope.launch {
            _sideEffect.emit(sideEffect)
        }
    }

    private fun setError(exception: KmlListExceptionStrings) {
        setSideEffect(KmlListSideEffect.ShowSnackBar(exception))
        exceptionOccurred = true
    }

    /**
     * This sorts the current content, which may be filtered, and isDateFilterActive is left
     * unchanged.
     */
    private fun setSortingType(sorting: KmlListSortingType) {
        _state.update { state ->
            state.copy(
                sorting = sorting,
                content = getSortedContent(sortingType = sorting, setList = state.content),
            )
        }
    }

    private fun getSortedContent(
        sortingType: KmlListSortingType,
        setList: List<KmlSetDomain>? = null,
    ): List<KmlSetDomain> {
        // Callers in this class always pass a list; null falls back to the unfiltered database
        // list.
        val kmlSetList = setList ?: _state.value.dbContent

        // Kotlin's sortedBy is stable, so equal keys keep their previous order. Names compare as
        // case-sensitive strings, so "Zone" sorts before "area" ascending.
        return when (sortingType) {
            KmlListSortingType.DateAscending ->
                kmlSetList.sortedBy { it.createdTs }

            KmlListSortingType.DateDescending ->
                kmlSetList.sortedByDescending { it.createdTs }

            KmlListSortingType.AlphabetAscending ->
                kmlSetList.sortedBy { it.name }

            KmlListSortingType.AlphabetDescending ->
                kmlSetList.sortedByDescending { it.name }
        }
    }

    /**
     * The bounds are stored before filtering so a later database update can reuse them.
     */
    private fun setDateFilter(start: ZonedDateTime?, end: ZonedDateTime?) {
        filterStart = start
        filterEnd = end
        // Creation times are cut to midnight in the device zone. With both bounds set, both ends
        // are inclusive; with only one bound set, that bound is inclusive too.
        val filteredContent = _state.value.dbContent.filter { set ->
            val date = (set.createdTs.toInstant().atZone(ZoneId.systemDefault())).truncatedTo(
                ChronoUnit.DAYS
            )
            // Filtering always starts from dbContent, not from the current content. Example: a set
            // created at 23:30 local time on day D truncates to D 00:00, so an end bound of D
            // 00:00 still includes it.
            when {
                start != null && end != null -> date >= start && date <= end
                start != null -> date >= start
                end != null -> date <= end
                else -> true
            }
        }

        // When both bounds are null, isFilterActive becomes false and content is simply the full
        // sorted list.
        _state.update { state ->
            state.copy(
                content = getSortedContent(
                    sortingType = state.sorting,
                    setList = filteredContent,
                ),
                isFilterActive = start != null || end != null,
            )
        }
    }

    private fun changeKmlSetVisibility(id: Int, currVisibility: Boolean, sizeLimitExceed: Boolean) =
        viewModelScope.launch {
            // An exceeded size limit blocks every change here, hiding as well as showing.
            if (sizeLimitExceed) {
                setError(KmlListExceptionStrings.SizeLimitExceeded)
                return@launch
            }
            // State is not touched here; the new visibility reaches the list through the database
            // flow collected in init.
            setKmlSetVisibilityUseCase(id, !currVisibility)
        }

    private fun changeKmlSetColor(id: Int, color: Int) = viewModelScope.launch {
        setKmlSetColorUseCase(id, color)
    }

    private fun openSizeInfoWindow() =
        setSideEffect(KmlListSideEffect.ShowDialog(DialogState.KML_INFO))

    private fun handleSelectFileResult(
        inputStream: InputStream,
        fileName: String,
        fileSize: Long,
        uri: Uri,
    ) = viewModelScope.launch(exceptionHandler) {
        exceptionOccurred = false
        // Converts bytes to MiB, for example 1,572,864 bytes gives exactly 1.5 and is flagged as
        // too big.
        val fileSizeMB = fileSize.toDouble() / (1024 * 1024)
        // This only raises the flag: validation still runs and may show more snackbars, but the
        // raised flag blocks navigation.
        if (fileSizeMB >= 1.5) {
            setError(KmlListExceptionStrings.BigFile)
        }
        when {
            // The extension check is case-sensitive, so "route.KML" falls to the invalid format
            // branch.
            fileName.endsWith(KML_EXT) -> handleKml(inputStream)
            fileName.endsWith(KMZ_EXT) -> handleKMZ(inputStream)
            else -> {
                setError(KmlListExceptionStrings.InvalidFileFormat)
                return@launch
            }
        }
        if (!exceptionOccurred) {
            setSideEffect(KmlListSideEffect.NavigateToImport(uri))
            return@launch
        }
        // The flag is cleared here so a failed selection does not affect the next one.
        exceptionOccurred = false
    }

    private fun handleKml(inputStream: InputStream) {
        validateKmlFile(inputStream)
    }

    private fun handleKMZ(inputStream: InputStream) {
        val zipStream = ZipInputStream(inputStream)
        // Only the first archive entry is examined, so a KMZ whose first entry is not a .kml file
        // is rejected even if a later one is.
        val zipEntry = zipStream.nextEntry
        if (zipEntry == null || zipEntry.isDirectory || !zipEntry.name.endsWith(KML_EXT)) {
            setError(KmlListExceptionStrings.LoadedArchiveCorrupted)
        } else {
            // ZipInputStream reads only the current entry's data, so validation parses just that
            // entry.
            validateKmlFile(zipStream)
        }
    }

    // Checks the encoding and that every opened tag is closed in the right order
    private fun validateKmlFile(inputStream: InputStream) = inputStream.use { stream ->
        val parser = Xml.newPullParser()
        // A null encoding lets the parser detect the encoding itself; the detected name is then
        // compared case-insensitively, so "utf-8" passes.
        parser.setInput(stream, null)
        if (parser.inputEncoding.uppercase() != UTF) {
            setError(KmlListExceptionStrings.Charset)
            return@use
        }
        // Holds the names of currently open tags, innermost on top.
        val stack = Stack<String>()
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> stack.push(parser.name)
                // Pops without comparing names; a mismatched close tag is caught when the parser
                // throws from next().
                XmlPullParser.END_TAG -> stack.pop()
            }
            try {
                event = parser.next()
            } catch (e: XmlPullParserException) {
                // When the parser fails, a current name that differs from the innermost open tag
                // is reported as a wrong close tag; otherwise a missing close tag is reported.
                if (stack.peek() != parser.name) {
                    setError(KmlListExceptionStrings.IncorrectCloseTag)
                    return@use
                }
                setError(KmlListExceptionStrings.NoCloseTag)
                return@use
            }
        }
        // Tags still open when the document ends raise ExtraCloseTag.
        if (stack.isNotEmpty()) {
            setError(KmlListExceptionStrings.ExtraCloseTag)
        }
    }
}
