/*
 * Shows one stored KML set, picked by the "id" navigation argument, and handles its deletion. On
 * creation it fetches the set and, if found, fills the name fields and then reads and groups the
 * placemarks from the set's file URI. The screen sends intents through reduce and observes the
 * state plus one-shot side effects. A delete click only asks for the confirmation dialog, while
 * the DeleteKmlSet intent does the removal and then asks for back navigation.
 */
package com.selleza.indorroad.presentation.ui.kml.card

import android.net.Uri

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.domain.usecases.kml.GetKmlDocumentContentUseCase
import com.selleza.indorroad.domain.usecases.kml.set.GetKmlSetByIdUseCase
import com.selleza.indorroad.domain.usecases.kml.set.complex.DeleteKmlSetByIdUseCase
import com.selleza.indorroad.presentation.ui.kml.card.mvi.KmlCardIntent
import com.selleza.indorroad.presentation.ui.kml.card.mvi.KmlCardSideEffect
import com.selleza.indorroad.presentation.ui.kml.card.mvi.KmlCardState
import com.selleza.indorroad.presentation.ui.kml.common.groupByGeometry

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class KmlCardViewModel(
    private val getKmlSetByIdUseCase: GetKmlSetByIdUseCase,
    private val getKmlDocumentContentUseCase: GetKmlDocumentContentUseCase,
    private val deleteKmlSetByIdUseCase: DeleteKmlSetByIdUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing "id" makes requireNotNull throw IllegalArgumentException while the view model is
     * being built.
     */
    private val kmlSetId = requireNotNull(savedStateHandle.get<Int>("id"))

    private val _state = MutableStateFlow(KmlCardState())
    val state: StateFlow<KmlCardState> = _state

    private val _sideEffect = MutableSharedFlow<KmlCardSideEffect>()
    val sideEffect: SharedFlow<KmlCardSideEffect> = _sideEffect.asSharedFlow()

    init {
        viewModelScope.launch {
            val kmlSet = getKmlSetByIdUseCase(kmlSetId)
            // When no set matches the id, no file is read and the state stays as constructed.
            if (kmlSet != null) {
                _state.update { it.copy(name = kmlSet.name, originName = kmlSet.originName) }
                loadKmlFileData(Uri.parse(kmlSet.fileUri))
            }
        }
    }

    fun reduce(intent: KmlCardIntent) {
        when (intent) {
            KmlCardIntent.DeleteClick -> onDeleteClicked()
            KmlCardIntent.DeleteKmlSet -> deleteKmlSet()
        }
    }

    /**
     * Each effect is emitted from its own coroutine, so callers never suspend; the flow has no
     * replay, so an effect emitted while nothing collects is dropped.
     */
    private fun setSideEffect(sideEffect: KmlCardSideEffect) =
        viewModelScope.launch { _sideEffect.emit(sideEffect) }

    private fun loadKmlFileData(fileUri: Uri) {
        val placemarks = getKmlDocumentContentUseCase(fileUri)
        // The loading flag is cleared only after the placemarks are grouped by geometry.
        // Placemarks without a known geometry are left out, as on the import screen.
        _state.update {
            it.copy(
                placemarkMap = placemarks.groupByGeometry().entries
                    .mapNotNull { (geometry, group) -> geometry?.let { geometry to group } }
                    .toMap(),
                isLoading = false,
            )
        }

    }

    private fun onDeleteClicked() {
        setSideEffect(KmlCardSideEffect.ShowDialog(DialogState.DELETE))
    }

    private fun deleteKmlSet() = viewModelScope.launch {
        _state.update { it.copy(isLoading = true) }
        setSideEffect(KmlCardSideEffect.ShowDialog(DialogState.HIDDEN))
        // NavigateBack is emitted only after this call returns, so a throwing delete leaves
        // loading set and emits no navigation.
        deleteKmlSetByIdUseCase(kmlSetId)
        setSideEffect(KmlCardSideEffect.NavigateBack)
    }
}
