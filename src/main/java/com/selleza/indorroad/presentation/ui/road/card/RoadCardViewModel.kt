/*
 * Holds the road card's state and turns the screen's intents into state changes and one-shot side
 * effects. Two flows hold a RoadCardState: _state is what the screen shows, and savedState is the
 * last loaded or saved copy. hasChanges compares the two field by field, and cancelling or leaving
 * Edit copies savedState back. The private road keeps the whole RoadDomain, so a save overwrites
 * only the fields the card edits. Loading, saving, deleting and the KML axis import run in
 * viewModelScope and report back through the side-effect channel.
 */
package com.selleza.indorroad.presentation.ui.road.card

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.domain.models.kml.KmlSetDomain
import com.selleza.indorroad.domain.usecases.kml.GetKmlDocumentContentUseCase
import com.selleza.indorroad.domain.usecases.kml.GetKmlSetColorUseCase
import com.selleza.indorroad.domain.usecases.kml.ValidateKmlFileUseCase
import com.selleza.indorroad.domain.usecases.kml.set.GetKmlSetByIdUseCase
import com.selleza.indorroad.domain.usecases.kml.set.complex.SaveKmlSetWithValidationUseCase
import com.selleza.indorroad.domain.usecases.road.complex.DeleteRoadUseCase
import com.selleza.indorroad.domain.usecases.road.complex.SaveRoadUseCase
import com.selleza.indorroad.domain.usecases.road.kml.AddKmlAxisUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadByIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.SetRoadAsActiveUseCase
import com.selleza.indorroad.util.Resource
import java.io.InputStream
import java.time.ZonedDateTime
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.osmdroid.bonuspack.kml.KmlLineString

/**
 * Road card: a new road (ROAD_ID 0) of the project PROJECT_ID starts in New mode, an existing one
 * is loaded and shown in Read mode. hasChanges compares the state with the last loaded or saved one.
 */
class RoadCardViewModel(
    savedStateHandle: SavedStateHandle,
    getActiveProjectAsFlowUseCase: GetActiveProjectAsFlowUseCase,
    private val getActiveRoadAsFlowUseCase: GetActiveRoadAsFlowUseCase,
    private val getRoadByIdUseCase: GetRoadByIdUseCase,
    private val saveRoadUseCase: SaveRoadUseCase,
    private val setRoadAsActiveUseCase: SetRoadAsActiveUseCase,
    private val deleteRoadUseCase: DeleteRoadUseCase,
    private val validateKmlFileUseCase: ValidateKmlFileUseCase,
    private val getKmlDocumentContentUseCase: GetKmlDocumentContentUseCase,
    private val getKmlSetColorUseCase: GetKmlSetColorUseCase,
    private val saveKmlSetWithValidationUseCase: SaveKmlSetWithValidationUseCase,
    private val getKmlSetByIdUseCase: GetKmlSetByIdUseCase,
    private val addKmlAxisUseCase: AddKmlAxisUseCase,
) : ViewModel() {

    /**
     * A missing ROAD_ID counts as 0, the same as a new road.
     */
    private val roadId: Int = savedStateHandle.get<Int>("ROAD_ID") ?: 0
    private val projectId: Int = savedStateHandle.get<Int>("PROJECT_ID") ?: 0

    /**
     * Holds only the project id until loadRoad replaces it. save copies the card's fields onto it,
     * so any field the card does not show keeps its stored value.
     */
    private var road = RoadDomain(projectId = projectId)

    /**
     * A new road starts in New mode and not loading. An existing one starts in Read mode with
     * isLoading true until loadRoad replaces the state.
     */
    private val _state = MutableStateFlow(
        RoadCardState(screenMode = if (roadId == 0) RoadCardScreenMode.New else RoadCardScreenMode.Read, isLoading = roadId != 0)
    )
    val state: StateFlow<RoadCardState> = _state

    /**
     * Starts equal to the initial state, so a fresh card has no changes.
     */
    private val savedState = MutableStateFlow(_state.value)

    /**
     * The comparison runs only while someone collects; collection stops five seconds after the
     * last subscriber leaves. onBackClicked reads hasChanges.value, which then keeps its last
     * computed value, or false if nothing has collected yet.
     */
    val hasChanges: StateFlow<Boolean> = combine(_state, savedState) { current, saved ->
        !current.fieldsEquals(saved)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    val activeProject = getActiveProjectAsFlowUseCase()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Channel() has no buffer, so send suspends until the screen receives the effect; that is why
     * setSideEffect launches a coroutine. receiveAsFlow hands each effect to a single collector.
     */
    private val _sideEffect = Channel<RoadCardSideEffect>()
    val sideEffect = _sideEffect.receiveAsFlow()

    init {
        if (roadId != 0) viewModelScope.launch { loadRoad(roadId) }
    }

    /**
     * Field intents change only _state, so they show up in hasChanges. ChangeName sets name and
     * fullName to the same text.
     */
    fun reduce(intent: RoadCardIntent) {
        when (intent) {
            is RoadCardIntent.ChangeName -> _state.update { it.copy(name = intent.name, fullName = intent.name) }
            is RoadCardIntent.ChangeAccountNumber -> _state.update { it.copy(accountNumber = intent.accountNumber) }
            is RoadCardIntent.ChangeCipherId -> _state.update { it.copy(cipherId = intent.id) }
            is RoadCardIntent.ChangeStatus -> _state.update { it.copy(statusId = intent.id) }
            is RoadCardIntent.ChangeCategory -> _state.update { it.copy(categoryId = intent.id) }
            is RoadCardIntent.ChangeClassification -> _state.update { it.copy(classificationId = intent.id) }
            RoadCardIntent.Activate -> activate()
            RoadCardIntent.ImportRoadFile -> setSideEffect(RoadCardSideEffect.NavigateToImport)
            // The stream is closed once reduce returns, so it is checked here, before any launch.
            is RoadCardIntent.HandleKmlFileSelect -> handleKmlFile(intent.inputStream, intent.fileName, intent.uri, intent.colors)
            RoadCardIntent.BackClicked -> onBackClicked()
            // SaveClicked only shows the SAVE dialog; nothing is written until the Save intent
            // arrives.
            RoadCardIntent.SaveClicked -> setSideEffect(RoadCardSideEffect.ShowDialog(DialogState.SAVE))
            RoadCardIntent.Save -> save()
            // Restores every field, including screenMode, to the last loaded or saved copy.
            RoadCardIntent.CancelChanges -> _state.update { savedState.value }
            RoadCardIntent.ChangeScreenMode -> changeScreenMode()
            RoadCardIntent.DeleteClicked -> setSideEffect(RoadCardSideEffect.ShowDialog(DialogState.DELETE))
            RoadCardIntent.Delete -> delete()
            // Shown again (e.g. back from the rover import): a road in Read mode is read as stored.
            RoadCardIntent.Reload -> _state.value.takeIf { it.screenMode == RoadCardScreenMode.Read && it.id != 0 }
                ?.let { viewModelScope.launch { loadRoad(it.id) } }
        }
    }

    private fun setSideEffect(effect: RoadCardSideEffect) = viewModelScope.launch {
        _sideEffect.send(effect)
    }

    /**
     * Returns without touching the state if no road has this id.
     */
    private suspend fun loadRoad(id: Int) {
        val loaded = getRoadByIdUseCase(id) ?: return
        road = loaded
        // Shows the KML set's originName, or its name when originName is empty. The result is null
        // when the road has no axis or the set is not found.
        val kmlFileName = loaded.axisKmlId?.let { getKmlSetByIdUseCase(it) }?.let { it.originName.ifEmpty { it.name } }
        // A null category or class becomes 0, the card's "not chosen". isActive compares the
        // road's id with the first value of the active-road flow.
        val loadedState = RoadCardState(
            id = loaded.id,
            name = loaded.name,
            fullName = loaded.fullName,
            accountNumber = loaded.accountNumber,
            cipherId = loaded.cipherId,
            statusId = loaded.statusId,
            categoryId = loaded.categoryId ?: 0,
            classificationId = loaded.classId ?: 0,
            roverFileName = loaded.roverFileName,
            axisKmlId = loaded.axisKmlId,
            kmlFileName = kmlFileName,
            isActive = getActiveRoadAsFlowUseCase().first()?.id == loaded.id,
            screenMode = RoadCardScreenMode.Read,
            isLoading = false
        )
        // Both flows get the same object, so hasChanges is false right after a load.
        savedState.value = loadedState
        _state.value = loadedState
    }

    private fun onBackClicked() {
        val current = _state.value
        when {
            // The checks run in order. Read mode closes without asking. New or Edit with unsaved
            // changes asks for confirmation. Otherwise New closes and Edit returns to Read.
            current.screenMode == RoadCardScreenMode.Read -> setSideEffect(RoadCardSideEffect.NavigateBack)
            hasChanges.value -> setSideEffect(RoadCardSideEffect.ShowDialog(DialogState.EXIT_CONFIRMATION))
            current.screenMode == RoadCardScreenMode.New -> setSideEffect(RoadCardSideEffect.NavigateBack)
            else -> _state.update { it.copy(screenMode = RoadCardScreenMode.Read) }
        }
    }

    /**
     * Read opens the editor; leaving Edit drops the unsaved changes; a road never saved has no
     * Read view, so leaving New closes the card.
     */
    private fun changeScreenMode() {
        when (_state.value.screenMode) {
            RoadCardScreenMode.Read -> _state.update { it.copy(screenMode = RoadCardScreenMode.Edit) }
            // Starting from savedState drops every edit before switching to Read.
            RoadCardScreenMode.Edit -> _state.update { savedState.value.copy(screenMode = RoadCardScreenMode.Read) }
            RoadCardScreenMode.New -> setSideEffect(RoadCardSideEffect.NavigateBack)
        }
    }

    private fun save() = viewModelScope.launch {
        // The dialog is hidden before the write, whatever its result.
        setSideEffect(RoadCardSideEffect.ShowDialog(DialogState.HIDDEN))
        val current = _state.value
        val toSave = road.copy(
            id = current.id,
            name = current.name,
            fullName = current.fullName,
            accountNumber = current.accountNumber,
            cipherId = current.cipherId,
            statusId = current.statusId,
            // 0 stands for "not chosen" in the card, null in the road.
            categoryId = current.categoryId.takeIf { it != 0 },
            classId = current.classificationId.takeIf { it != 0 },
            updatedTs = ZonedDateTime.now()
        )
        // A Success with null data keeps the current id, so updating road 12 stays 12. A new road
        // (id 0) takes the id returned. On Error the edits and the mode stay, and the message is
        // shown.
        when (val result = saveRoadUseCase(toSave)) {
            is Resource.Success -> {
                val id = result.data ?: current.id
                road = toSave.copy(id = id)
                // Both flows get the saved state, so hasChanges turns false and the card returns
                // to Read.
                val saved = current.copy(id = id, screenMode = RoadCardScreenMode.Read)
                savedState.value = saved
                _state.value = saved
            }

            is Resource.Error -> setSideEffect(RoadCardSideEffect.ShowErrorSnackBar(result.message.orEmpty()))
        }
    }

    /**
     * Sets the road with the state's current id as active. isActive is updated in both flows so
     * that it does not count as an unsaved change.
     */
    private fun activate() = viewModelScope.launch {
        setRoadAsActiveUseCase(_state.value.id)
        _state.update { it.copy(isActive = true) }
        savedState.update { it.copy(isActive = true) }
    }

    private fun delete() = viewModelScope.launch {
        setSideEffect(RoadCardSideEffect.ShowDialog(DialogState.HIDDEN))
        // A road with id 0 has nothing to delete. Otherwise join waits for the deletion job, so
        // NavigateBack is sent only after it ends.
        if (_state.value.id != 0) deleteRoadUseCase(_state.value.id).join()
        setSideEffect(RoadCardSideEffect.NavigateBack)
    }

    /**
     * The axis is the file's line strings, saved as a KML set of the road's project and linked to
     * the road; the map then opens to choose the axis points.
     */
    private fun handleKmlFile(inputStream: InputStream, fileName: String, uri: Uri, colors: List<Int>) {
        // If validation fails, its message is shown and nothing is launched.
        val validation = validateKmlFileUseCase(inputStream)
        validation.exceptionOrNull()?.let {
            setSideEffect(RoadCardSideEffect.ShowErrorSnackBar(it.message.orEmpty()))
            return
        }
        viewModelScope.launch {
            // The content is read again from the uri, not from the stream. Only placemarks with
            // line-string geometry count; with none, an info dialog is shown and nothing is saved.
            val lineStrings = getKmlDocumentContentUseCase(uri).filter { it.mGeometry is KmlLineString }
            if (lineStrings.isEmpty()) {
                setSideEffect(RoadCardSideEffect.ShowDialog(DialogState.KML_LINESTRING_IMPORT_INFO))
                return@launch
            }
            val current = _state.value
            // The set's name joins fullName, or name when fullName is null, with the file name.
            // For example, "M-4" and "axis.kml" give "M-4 (axis.kml)".
            val kmlSet = KmlSetDomain(
                projectId = road.projectId,
                name = "${current.fullName ?: current.name} ($fileName)",
                fileUri = uri.toString(),
                originName = fileName,
                colorInt = getKmlSetColorUseCase(colors),
            )
            // On success the new set is linked to current.id, the id captured before the save
            // began. Both flows get the axis and file name, so the link does not count as a
            // change.
            saveKmlSetWithValidationUseCase(kmlSet, lineStrings)
                .onSuccess { kmlId ->
                    addKmlAxisUseCase(current.id, kmlId)
                    road = road.copy(axisKmlId = kmlId)
                    _state.update { it.copy(axisKmlId = kmlId, kmlFileName = fileName) }
                    savedState.update { it.copy(axisKmlId = kmlId, kmlFileName = fileName) }
                    // Opens the map for that road so its axis points can be chosen.
                    setSideEffect(RoadCardSideEffect.NavigateToRoadAxisMap(current.id))
                }
                .onFailure { setSideEffect(RoadCardSideEffect.ShowErrorSnackBar(it.message.orEmpty())) }
        }
    }
}
