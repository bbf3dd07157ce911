/*
 * Backs a map-backgrounds screen with online and offline tile backgrounds. The user can edit, save
 * or activate one online background, apply an offline archive after a confirm dialog, import an
 * archive from a content Uri and delete chosen archives. Intents arrive in reduce and go to
 * private handlers that update MutableStateFlows. Four collectors started in init keep the online
 * selection in step with the active background, rebuild the editable online list from the saved
 * one and flag unsaved edits. _uiState is combined with the active background to form uiState, and
 * one-off events leave through the effect flow.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.common.architecture.MVIViewModel
import com.selleza.indorroad.common.map.lib.ActiveTileProviderManager
import com.selleza.indorroad.common.map.lib.impl.offline.OfflineTileProviderManager
import com.selleza.indorroad.common.map.lib.impl.online.OnlineTileProviderManager
import com.selleza.indorroad.core.model.MapBackground
import com.selleza.indorroad.core.model.TileExtension
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.OnlineBackground
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.Tab
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.toLibModel
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.fromLibModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MapBackgroundsViewModel(
    private val activeTileProviderManager: ActiveTileProviderManager,
    private val onlineTileProviderManager: OnlineTileProviderManager,
    private val offlineTileProviderManager: OfflineTileProviderManager,
) : MVIViewModel<MapBackgroundsIntent, MapBackgroundsState, MapBackgroundsEffect>() {

    /**
     * Offline background waiting for confirmation: set when the apply dialog is requested, read by
     * applySelectedOfflineBackground, cleared by hideDialog. It is a plain var, not a flow,
     * because nothing observes it.
     */
    private var _selectedOfflineBackground: MapBackground.OfflineMapBackground? = null

    /**
     * Enum type of the online background being viewed and edited. It stays null until the user
     * picks one or the active background matches an online type by name.
     */
    private val _selectedOnlineBackground = MutableStateFlow<MapBackground.OnlineMapBackgroundType?>(null)
    /**
     * Saved online backgrounds mapped to the screen model. With WhileSubscribed, .value stays null
     * until a collector subscribes. The collectors in init subscribe for the ViewModel's lifetime,
     * which keeps the synchronous .value reads below current.
     */
    private val _initialOnlineBackgrounds =
        onlineTileProviderManager.backgrounds.map { backgrounds -> backgrounds.map { it.fromLibModel() } }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = null
            )
    /**
     * Working copy of the saved list that holds unsaved edits and the isSelected flags. It is null
     * until the saved list first arrives.
     */
    private val _editableOnlineBackgrounds = MutableStateFlow<List<OnlineBackground>?>(null)
    val editableOnlineBackgrounds = _editableOnlineBackgrounds.asStateFlow()

    /**
     * Offline archives as last listed by refreshOfflineBackgrounds, each with isActive set. Delete
     * selection indices refer to positions in this list.
     */
    private val _offlineBackgrounds = MutableStateFlow<List<MapBackground.OfflineMapBackground>?>(null)
    val offlineBackgrounds = _offlineBackgrounds.asStateFlow()

    private val _uiState: MutableStateFlow<MapBackgroundsState> = MutableStateFlow(MapBackgroundsState())
    /**
     * Until a tab is chosen, the tab of the active background's type is shown. combine emits
     * nothing until both flows have emitted, so uiState stays at the default state until an active
     * background arrives.
     */
    override val uiState: StateFlow<MapBackgroundsState> =
        combine(
            flow = _uiState,
            flow2 = activeTileProviderManager.activeBackground,
            transform = UiStateMapper::map
        ).stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = MapBackgroundsState()
            )

    /**
     * Has no replay, so an emit with no collector returns at once and the effect is dropped.
     * shareIn subscribes only while the screen collects effect.
     */
    private val _effects: MutableSharedFlow<MapBackgroundsEffect> = MutableSharedFlow()
    override val effect = _effects.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed()
    )

    /**
     * Launching lets non-suspending handlers send effects, since emit suspends.
     */
    private fun setEffect(sideEffect: MapBackgroundsEffect) {
        viewModelScope.launch { _effects.emit(sideEffect) }
    }

    companion object {
        private const val PROGRESS_INDICATOR_DELAY = 1000L
    }

    init {
        // Started first so the offline list loads alongside the online collectors.
        refreshOfflineBackgrounds()

        // The active background is matched to an online type by enum name. An offline background
        // matches no entry, so the current online selection is left as it was.
        viewModelScope.launch(Dispatchers.IO) {
            activeTileProviderManager.activeBackground.collect { activeBackground ->
                // set online page settings
                val activeOnlineBackground = MapBackground.OnlineMapBackgroundType.entries.firstOrNull {
                    it.name == activeBackground.name
                }
                if (activeOnlineBackground != null) {
                    _selectedOnlineBackground.update { activeOnlineBackground }
                }
            }
        }


        // Every selection change rebuilds the editable list from the saved list. This discards
        // unsaved edits to the background being left, and only the new selection is marked. If the
        // saved list has not loaded yet, nothing happens; the next collector covers that case.
        viewModelScope.launch(Dispatchers.IO) {
            _selectedOnlineBackground.collect { newOnlineSelected ->
                val allBackgroundsAvailable = _initialOnlineBackgrounds.value
                if (allBackgroundsAvailable != null) {
                    val allBackgroundsCopied = allBackgroundsAvailable.map { onlineBackground ->
                        if (onlineBackground.background == newOnlineSelected) {
                            onlineBackground.copy(isSelected = true)
                        } else {
                            onlineBackground.copy(isSelected = false)
                        }
                    }
                    _editableOnlineBackgrounds.update { allBackgroundsCopied }
                }
            }
        }

        // Seeds the editable list once, when saved data first arrives. Later emissions skip this
        // because the list is then non-null, so edits in progress are not overwritten.
        viewModelScope.launch(Dispatchers.IO) {
            _initialOnlineBackgrounds.collect { newAllbackgrounds ->
                if (newAllbackgrounds != null && _editableOnlineBackgrounds.value == null) {
                    _editableOnlineBackgrounds.update {
                        newAllbackgrounds.map { onlineBackground ->
                            onlineBackground.copy(isSelected = onlineBackground.background == _selectedOnlineBackground.value)
                        }
                    }
                }
            }
        }

        // combine re-runs the check when the saved list changes too, for example after a save, not
        // only when an edit is made.
        viewModelScope.launch(Dispatchers.IO) {
            combine(_editableOnlineBackgrounds, _initialOnlineBackgrounds) { editable, _ -> editable }.collect { editableBackgrounds ->
                // mark whether the selected background differs from its saved version
                if (editableBackgrounds != null) {
                    val selectedBackground = editableBackgrounds.find { it.background == _selectedOnlineBackground.value }

                    if (selectedBackground != null) {
                        val initialBackground = _initialOnlineBackgrounds.value?.find {
                            it.background == selectedBackground.background
                        }
                        // Copying isSelected from the edited entry makes the comparison count only
                        // field edits. For example, a link changed from a to b gives true, and
                        // resetting it back to a gives false.
                        _uiState.update { mapBackgroundsState ->
                            mapBackgroundsState.copy(
                                onlineSettingsChanged =
                                    initialBackground?.copy(isSelected = selectedBackground.isSelected) != selectedBackground,
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Launches its own coroutine, so callers do not wait for the refresh. firstOrNull suspends
     * until the active background emits once. isActive is true only for the archive whose
     * fullArchiveName equals the active background's name.
     */
    private fun refreshOfflineBackgrounds() {
        // set offline page settings
        viewModelScope.launch(Dispatchers.IO) {
            _offlineBackgrounds.update {
                val activeBackground = activeTileProviderManager.activeBackground.firstOrNull()
                offlineTileProviderManager.getBackgrounds()
                    .map { background ->
                        background.copy(
                            isActive = background.fullArchiveName == activeBackground?.name
                        )
                    }
            }
        }
    }

    /**
     * Routes each intent to its handler. None of the handlers returns a result to the caller; all
     * changes reach the UI through the flows or effects.
     */
    override fun reduce(intent: MapBackgroundsIntent) {
        when (intent) {
            is MapBackgroundsIntent.SelectOnlineBackground -> selectOnlineBackground(intent.item)
            is MapBackgroundsIntent.SelectOfflineBackground -> selectOfflineBackground(intent.item)
            is MapBackgroundsIntent.ApplySelectedOfflineBackground -> applySelectedOfflineBackground()
            is MapBackgroundsIntent.ApplyOnlineBackground -> applyOnlineBackground()
            is MapBackgroundsIntent.SaveOnlineBackgroundChanges -> saveOnlineBackgroundChanges()
            is MapBackgroundsIntent.ResetOnlineBackgroundChanges -> resetOnlineBackgroundChanges()
            is MapBackgroundsIntent.AddArchiveFromDevice -> addArchiveFromDevice(intent.contentUri)
            is MapBackgroundsIntent.DeleteBackground -> {
                // Delete intents form a nested sealed group, so this inner when covers that
                // group's cases.
                when (intent) {
                    is MapBackgroundsIntent.DeleteBackground.ActivateDeleteMode -> activateDeleteMode()
                    is MapBackgroundsIntent.DeleteBackground.CancelDelete -> cancelDelete()
                    is MapBackgroundsIntent.DeleteBackground.Delete -> deleteSelectedBackgrounds()
                    is MapBackgroundsIntent.DeleteBackground.DeselectBackgroundToDelete ->
                        deselectBackgroundToDelete(intent.index)

                    is MapBackgroundsIntent.DeleteBackground.SelectAllBackgroundsToDelete ->
                        selectAllBackgroundsToDelete()

                    is MapBackgroundsIntent.DeleteBackground.SelectBackgroundToDelete ->
                        selectBackgroundToDelete(intent.index)
                }
            }

            is MapBackgroundsIntent.HideDialog -> hideDialog()
            is MapBackgroundsIntent.OnBackClick -> handleBackClick()
            is MapBackgroundsIntent.ChangeTabState -> changeTabState(intent.newTab)
            is MapBackgroundsIntent.OnlineBackgroundChanges -> {
                // Field edits act only on the currently selected online background in the editable
                // list.
                when (intent) {
                    is MapBackgroundsIntent.OnlineBackgroundChanges.ChangeLayer -> changeLayer(intent.layer)
                    is MapBackgroundsIntent.OnlineBackgroundChanges.ChangeLink -> changeLink(intent.link)
                    is MapBackgroundsIntent.OnlineBackgroundChanges.ChangeMaxZoom -> changeMaxZoom(intent.max)
                    is MapBackgroundsIntent.OnlineBackgroundChanges.ChangeMinZoom -> changeMinZoom(intent.min)
                    is MapBackgroundsIntent.OnlineBackgroundChanges.ChangeExtension -> changeExtension(intent.ext)
                    is MapBackgroundsIntent.OnlineBackgroundChanges.ChangeSize -> changeSize(intent.size)
                }
            }

            // Same as setEffect, written inline.
            MapBackgroundsIntent.OnMapBackgroundFileInfoClick -> viewModelScope.launch {
                _effects.emit(MapBackgroundsEffect.ShowMapBackgroundFileInfoAlertDialog)
            }

            MapBackgroundsIntent.OnMapBackgroundsDownloadArchiveClick ->
                setEffect(MapBackgroundsEffect.ShowFeatureInDevelopmentSnackBar)
        }
    }

    /**
     * In the offline tab, back first leaves delete mode and clears the selection. Otherwise it
     * asks the screen to navigate away.
     */
    private fun handleBackClick() {
        val tab = _uiState.value.tabMode
        val deleteSelectionActive = _uiState.value.deleteModeActive

        if (tab == Tab.OFFLINE && deleteSelectionActive) {
            _uiState.update { state ->
                state.copy(
                    deleteModeActive = false,
                    selectedBackgroundsToDelete = emptySet()
                )
            }
        } else {
            setEffect(MapBackgroundsEffect.NavigateBack)
        }
    }

    private fun changeTabState(newTab: Tab) {
        _uiState.update { state ->
            state.copy(
                tabMode = newTab
            )
        }
    }

    /**
     * The entry is read before saving, so the activated provider carries the edited values even
     * though the save runs in its own coroutine.
     */
    private fun applyOnlineBackground() {
        val selectedOnlineBackgroundType = _selectedOnlineBackground.value
        val all = editableOnlineBackgrounds.value
        val selectedOnlineBackground = all?.firstOrNull { it.background == selectedOnlineBackgroundType }

        saveOnlineBackgroundChanges()
        if (selectedOnlineBackground != null) {
            viewModelScope.launch {
                activeTileProviderManager.updateActiveTileProvider(
                    selectedOnlineBackground.toLibModel()
                )
            }
        }
    }

    /**
     * Persists the whole saved list with only the selected entry replaced by its edited copy.
     * Edits to other entries cannot exist here, because changing the selection rebuilds the
     * working list. Nothing is saved if there is no selection or either list is still null.
     */
    private fun saveOnlineBackgroundChanges() {
        val selectedOnlineBackgroundType = _selectedOnlineBackground.value
        val selectedOnlineBackground = _editableOnlineBackgrounds.value?.firstOrNull {
            it.background == selectedOnlineBackgroundType
        }
        val onlineBackgrounds = _initialOnlineBackgrounds.value

        if (selectedOnlineBackground != null && onlineBackgrounds != null) {
            viewModelScope.launch {
                onlineBackgrounds
                    .map { onlineBackground ->
                        if (onlineBackground.background == selectedOnlineBackgroundType) {
                            selectedOnlineBackground
                        } else {
                            onlineBackground
                        }
                    }
                    .map { it.toLibModel() }.let {
                        onlineTileProviderManager.saveBackgrounds(it)
                    }
            }
        }
    }

    /**
     * Replaces the selected entry with its saved version, marked selected. If the saved list lacks
     * that entry, mapNotNull drops it from the working list.
     */
    private fun resetOnlineBackgroundChanges() {
        _editableOnlineBackgrounds.update { editableBackgrounds ->
            editableBackgrounds?.mapNotNull { editableOnlineBackground ->
                if (editableOnlineBackground.background == _selectedOnlineBackground.value) {
                    _initialOnlineBackgrounds.value?.find {
                        it.background == _selectedOnlineBackground.value
                    }?.copy(isSelected = true)
                } else {
                    editableOnlineBackground
                }
            }
        }
    }

    /**
     * Only forgets the pending offline choice. Dialog visibility itself is driven by effects.
     */
    private fun hideDialog() {
        _selectedOfflineBackground = null
    }

    private fun selectOnlineBackground(background: OnlineBackground) {
        _selectedOnlineBackground.update { background.background }
    }

    /**
     * Tapping the already active archive does nothing. Otherwise the choice is kept and a confirm
     * dialog is requested.
     */
    private fun selectOfflineBackground(background: MapBackground.OfflineMapBackground) {
        if (!background.isActive) {
            _selectedOfflineBackground = background
            setEffect(MapBackgroundsEffect.ShowApplyBackgroundAlertDialog)
        }
    }

    /**
     * The pending choice is cleared right after launching, so repeating the apply intent without a
     * new selection does nothing.
     */
    private fun applySelectedOfflineBackground() {
        _selectedOfflineBackground?.let { background ->
            viewModelScope.launch {
                activeTileProviderManager.updateActiveTileProvider(
                    background
                )
            }
        }
        hideDialog()
    }

    /**
     * A null Uri is ignored. reduce never passes onActionComplete, so it stays the empty default.
     */
    private fun addArchiveFromDevice(
        contentUri: Uri?,
        onActionComplete: () -> Unit = {}
    ) {
        if (contentUri == null) {
            return
        }

        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(
                    isArchiveCopying = true
                )
            }

            // A failed import is only printed, and the flow below still runs: the spinner is
            // cleared and the list is refreshed.
            try {
                offlineTileProviderManager.addArchive(contentUri = contentUri)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Keeps the progress indicator visible for at least a second, so a fast copy does not
            // just flash it.
            delay(PROGRESS_INDICATOR_DELAY)
            refreshOfflineBackgrounds()
            _uiState.update { state ->
                state.copy(
                    isArchiveCopying = false
                )
            }
            onActionComplete()
        }
    }

    /**
     * The next six field editors share one pattern: map the working list and replace only the
     * entry equal to the current selection. With no selection, or an unloaded list, the list stays
     * as it was. Zoom values are kept as strings as typed, without checks.
     */
    private fun changeLink(link: String) = viewModelScope.launch {
        val updatedBackgrounds = _editableOnlineBackgrounds.value
            ?.map { onlineBackground ->
                if (onlineBackground.background == _selectedOnlineBackground.value) {
                    onlineBackground.copy(link = link)
                } else {
                    onlineBackground
                }
            }
        _editableOnlineBackgrounds.update { updatedBackgrounds }
    }

    /**
     * Same pattern, setting the tile extension.
     */
    private fun changeExtension(extension: TileExtension) = viewModelScope.launch {
        val updatedBackgrounds = _editableOnlineBackgrounds.value
            ?.map { onlineBackground ->
                if (onlineBackground.background == _selectedOnlineBackground.value) {
                    onlineBackground.copy(extension = extension)
                } else {
                    onlineBackground
                }
            }
        _editableOnlineBackgrounds.update { updatedBackgrounds }
    }

    /**
     * Same pattern, setting the tile size; the Int is stored as given.
     */
    private fun changeSize(size: Int) = viewModelScope.launch {
        val updatedBackgrounds = _editableOnlineBackgrounds.value
            ?.map { onlineBackground ->
                if (onlineBackground.background == _selectedOnlineBackground.value) {
                    onlineBackground.copy(size = size)
                } else {
                    onlineBackground
                }
            }
        _editableOnlineBackgrounds.update { updatedBackgrounds }
    }

    /**
     * Same pattern for the minimum zoom; nothing is compared against the maximum.
     */
    private fun changeMinZoom(min: String) =
        viewModelScope.launch {
            val updatedBackgrounds = _editableOnlineBackgrounds.value
                ?.map { onlineBackground ->
                    if (onlineBackground.background == _selectedOnlineBackground.value) {
                        onlineBackground.copy(minZoom = min)
                    } else {
                        onlineBackground
                    }
                }
            _editableOnlineBackgrounds.update { updatedBackgrounds }
        }

    /**
     * Same pattern for the maximum zoom.
     */
    private fun changeMaxZoom(max: String) = viewModelScope.launch {
        val updatedBackgrounds = _editableOnlineBackgrounds.value
            ?.map { onlineBackground ->
                if (onlineBackground.background == _selectedOnlineBackground.value) {
                    onlineBackground.copy(maxZoom = max)
                } else {
                    onlineBackground
                }
            }
        _editableOnlineBackgrounds.update { updatedBackgrounds }
    }

    /**
     * Same pattern for the layer name.
     */
    private fun changeLayer(layer: String) = viewModelScope.launch {
        val updatedBackgrounds = _editableOnlineBackgrounds.value
            ?.map { onlineBackground ->
                if (onlineBackground.background == _selectedOnlineBackground.value) {
                    onlineBackground.copy(layerName = layer)

                } else {
                    onlineBackground
                }
            }
        _editableOnlineBackgrounds.update { updatedBackgrounds }
    }

    /**
     * Leaves delete mode and drops every chosen index.
     */
    private fun cancelDelete() {
        _uiState.update { state ->
            state.copy(
                deleteModeActive = false,
                selectedBackgroundsToDelete = emptySet()
            )
        }
    }

    /**
     * viewModelScope runs on Main.immediate, so a call from the main thread starts this block at
     * once. The selection is therefore captured before the reset at the end of the method clears
     * it.
     */
    private fun deleteSelectedBackgrounds() {
        viewModelScope.launch {
            val selectedBackgroundsIndicesToDelete = _uiState.value.selectedBackgroundsToDelete
            val offlineBackgroundsSnapshot = _offlineBackgrounds.value ?: return@launch

            // Converts chosen indices to archive names by list position. For example, indices {0,
            // 2} over [A, B, C] give [A.name, C.name]. Indices past the end are ignored.
            val selectedBackgroundsToDelete = offlineBackgroundsSnapshot
                .mapIndexed { index, mapBackground ->
                    if (selectedBackgroundsIndicesToDelete.contains(index)) {
                        mapBackground.fullArchiveName
                    } else {
                        null
                    }
                }
                .filterNotNull()

            // indexOfFirst gives -1 when no archive is active, which no index from
            // selectAllBackgroundsToDelete can equal.
            val activeBackgroundIndex = _offlineBackgrounds.value?.indexOfFirst {
                it.isActive
            }

            // The active provider is reset before its archive file is removed.
            if (activeBackgroundIndex != null && selectedBackgroundsIndicesToDelete.contains(activeBackgroundIndex)) {
                activeTileProviderManager.reset()
            }

            _uiState.update { state ->
                state.copy(
                    isArchiveDeleting = true
                )
            }
            offlineTileProviderManager.deleteArchives(selectedBackgroundsToDelete)
            // The refresh runs in its own coroutine, so the deleting flag may clear before the new
            // list appears.
            refreshOfflineBackgrounds()
            delay(PROGRESS_INDICATOR_DELAY)
            _uiState.update { state ->
                state.copy(
                    isArchiveDeleting = false
                )
            }
        }

        // Delete mode ends right away, while the deletion itself goes on in the background.
        _uiState.update { state ->
            state.copy(
                deleteModeActive = false,
                selectedBackgroundsToDelete = emptySet()
            )
        }
    }

    /**
     * Entering delete mode always starts from an empty selection.
     */
    private fun activateDeleteMode() {
        _uiState.update { state ->
            state.copy(
                deleteModeActive = true,
                selectedBackgroundsToDelete = emptySet()
            )
        }
    }

    /**
     * Adding to a Set ignores duplicates, so selecting the same index twice changes nothing.
     */
    private fun selectBackgroundToDelete(index: Int) {
        val updatedSelectedBackgroundsToDelete = _uiState.value.selectedBackgroundsToDelete + index
        _uiState.update { state ->
            state.copy(
                selectedBackgroundsToDelete = updatedSelectedBackgroundsToDelete
            )
        }
    }

    /**
     * Removing an index that is not selected leaves the set unchanged.
     */
    private fun deselectBackgroundToDelete(index: Int) {
        val updatedSelectedBackgroundsToDelete = _uiState.value.selectedBackgroundsToDelete - index
        _uiState.update { state ->
            state.copy(
                selectedBackgroundsToDelete = updatedSelectedBackgroundsToDelete
            )
        }
    }

    /**
     * Works as a toggle by count. With 3 archives and 1 chosen, the result is {0, 1, 2}. With all
     * 3 chosen, the set is cleared. With no archives, 0 >= 0 clears it.
     */
    private fun selectAllBackgroundsToDelete() {
        val selectedBackgroundsToDeleteSize = _uiState.value.selectedBackgroundsToDelete.size
        val offlineBackgroundsSize = _offlineBackgrounds.value?.size ?: 0

        if (selectedBackgroundsToDeleteSize >= offlineBackgroundsSize) {
            _uiState.update { state ->
                state.copy(
                    selectedBackgroundsToDelete = emptySet()
                )
            }
        } else {
            val updatedSelectedBackgroundsToDelete = (0..offlineBackgroundsSize - 1).toSet()
            _uiState.update { state ->
                state.copy(
                    selectedBackgroundsToDelete = updatedSelectedBackgroundsToDelete
                )
            }
        }
    }
}
