/*
 * Keeps an editable copy of the stored KML settings for the settings screen, applies user intents
 * to it, and writes it back on save. Intents arrive through reduce, which either updates the state
 * flow or emits one-shot side effects. hasChanged compares the edited state with the stored
 * settings flow to decide whether leaving needs confirmation. Until the init coroutine finishes
 * seeding from storage, the state holds KmlSettingsState defaults.
 */
package com.selleza.indorroad.presentation.ui.kml.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.domain.models.kml.KmlSettings
import com.selleza.indorroad.domain.usecases.kml.settings.GetKmlSettingsAsFlowUseCase
import com.selleza.indorroad.domain.usecases.kml.settings.SaveKmlSettingsUseCase
import com.selleza.indorroad.presentation.ui.kml.settings.mvi.KmlSettingsIntent
import com.selleza.indorroad.presentation.ui.kml.settings.mvi.KmlSettingsSideEffect
import com.selleza.indorroad.presentation.ui.kml.settings.mvi.KmlSettingsState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class KmlSettingsViewModel(
    private val getKmlSetSettingsAsFlowUseCase: GetKmlSettingsAsFlowUseCase,
    private val saveKmlSettingsUseCase: SaveKmlSettingsUseCase,
) : ViewModel() {

    private val _state: MutableStateFlow<KmlSettingsState> =
        MutableStateFlow(KmlSettingsState())
    val state: StateFlow<KmlSettingsState> = _state

    /**
     * The same flow instance is read both by hasChanged and by the init block.
     */
    private val storage = getKmlSetSettingsAsFlowUseCase()

    /**
     * Only the two setting fields are compared, so toggling isLoading never counts as a change.
     * For example, if storage has defaultVisibility true and the user switches it to false, the
     * result is true. With WhileSubscribed(500), the combine stops 500 ms after the last collector
     * leaves.
     */
    val hasChanged: StateFlow<Boolean> = combine(_state, storage) { current, settings ->
        current.showExtendedInfo != settings.showExtendedInfo ||
                current.defaultVisibility != settings.defaultVisibility
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(500L),
        initialValue = false,
    )

    init {
        // Load the stored settings into the editable state
        viewModelScope.launch {
            // first() is called once per field, and each call collects storage anew. copy keeps
            // isLoading and any other fields as they are.
            _state.update {
                it.copy(
                    showExtendedInfo = storage.first().showExtendedInfo,
                    defaultVisibility = storage.first().defaultVisibility,
                )
            }
        }
    }

    /**
     * With no replay and no buffer, an effect emitted while nothing collects is dropped.
     */
    private val _sideEffect: MutableSharedFlow<KmlSettingsSideEffect> = MutableSharedFlow()
    val sideEffect: SharedFlow<KmlSettingsSideEffect> = _sideEffect.asSharedFlow()

    fun reduce(intent: KmlSettingsIntent) {
        when (intent) {
            is KmlSettingsIntent.ChangeDefaultVisibility -> changeDefaultVisibility(intent.visible)
            is KmlSettingsIntent.ChangeExtendedDataShowing -> changeExtendedDataShowing(intent.dataShows)
            KmlSettingsIntent.BackClick -> onBackClick()
            KmlSettingsIntent.SaveSettings -> save()
        }
    }

    /**
     * Each emission runs in its own coroutine, so callers never suspend.
     */
    private fun setSideEffect(sideEffect: KmlSettingsSideEffect) = viewModelScope.launch {
        _sideEffect.emit(sideEffect)
    }

    private fun changeDefaultVisibility(visible: Boolean) {
        _state.update {
            it.copy(
                defaultVisibility = visible,
            )
        }
    }

    private fun changeExtendedDataShowing(dataShows: Boolean) {
        _state.update {
            it.copy(
                showExtendedInfo = dataShows,
            )
        }
    }

    /**
     * Reads the cached hasChanged value, which stays false until something has collected
     * hasChanged.
     */
    private fun onBackClick() {
        setSideEffect(
            if (hasChanged.value)
                KmlSettingsSideEffect.ShowDialog(DialogState.EXIT_CONFIRMATION)
            else
                KmlSettingsSideEffect.NavigateBack
        )
    }

    /**
     * The dialog is hidden first, then isLoading stays true while the use case runs. The values
     * saved are read from state at that moment.
     */
    private fun save() = viewModelScope.launch {
        setSideEffect(KmlSettingsSideEffect.ShowDialog(DialogState.HIDDEN))
        _state.update { it.copy(isLoading = true) }
        saveKmlSettingsUseCase(
            KmlSettings(
                showExtendedInfo = state.value.showExtendedInfo,
                defaultVisibility = state.value.defaultVisibility,
            )
        )
        _state.update { it.copy(isLoading = false) }
    }
}
