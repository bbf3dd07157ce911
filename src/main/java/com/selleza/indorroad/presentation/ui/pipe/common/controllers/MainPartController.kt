/*
 * Holds the editable main-part form state of a pipe card and reports whether it differs from a
 * baseline snapshot. Every edit replaces _state with a modified copy. dbState holds the baseline,
 * and isChanged compares the two. fillFromDb seeds the view, and also the baseline unless the data
 * comes from the last pipe. saveChanges normalizes the view and makes it the baseline, and
 * cancelChanges copies the baseline back. Selection-type fields toggle off when the current value
 * is chosen again.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.controllers

import com.selleza.indorroad.core.model.pipe.PipeState
import com.selleza.indorroad.core.model.pipe.body.BaseType
import com.selleza.indorroad.core.model.pipe.body.BasisMaterial
import com.selleza.indorroad.core.model.pipe.body.BasisType
import com.selleza.indorroad.core.model.pipe.body.EarthType
import com.selleza.indorroad.core.model.pipe.body.Fortification
import com.selleza.indorroad.core.model.pipe.info.Isolation
import com.selleza.indorroad.core.model.pipe.info.Mode
import com.selleza.indorroad.core.model.pipe.info.Placement
import com.selleza.indorroad.core.model.pipe.info.StreamType
import com.selleza.indorroad.feature.pipe.api.model.parts.MainPartDomain
import com.selleza.indorroad.presentation.ui.pipe.card.main.MainPartState
import com.selleza.indorroad.presentation.ui.pipe.card.main.toDomain
import com.selleza.indorroad.presentation.ui.pipe.card.main.toState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The scope is used only to share isChanged through stateIn.
 */
class MainPartController(
    scope: CoroutineScope
) {

    /**
     * Values currently shown and edited in the form; every change method rewrites it through
     * update with a copy.
     */
    private val _state = MutableStateFlow(MainPartState())
    val state: StateFlow<MainPartState> = _state

    /**
     * Baseline to compare edits against; it starts as a default MainPartState, so a controller
     * that is never filled reports no change until the first edit.
     */
    private val dbState = MutableStateFlow(MainPartState())

    /**
     * Emits viewState != dbState; stateIn starts with false and keeps the combination running for
     * 500 ms after the last collector leaves.
     */
    private val isChanged = combine(_state, dbState) { viewState, dbState ->
        viewState != dbState
    }.stateIn(scope, SharingStarted.WhileSubscribed(500), false)

    fun isChanged(): StateFlow<Boolean> = isChanged

    /**
     * Sets km and meter together, storing meter as the Double's text, so km 12 with meter 350.0
     * gives meter "350.0".
     */
    fun setKmPlus(km: Int, meter: Double) {
        val pipeInfo = _state.value.pipeInfo
        pipeInfo.copy(km = km, meter = meter.toString()).let { newPipeInfo ->
            _state.update { it.copy(pipeInfo = newPipeInfo) }
        }
    }

    /**
     * Discards unsaved edits by copying the baseline into the view, after which isChanged emits
     * false.
     */
    fun cancelChanges() {
        dbState.value?.let { dbValue ->
            _state.update { dbValue }
        }
    }

    fun saveChanges() {
        _state.update { mainPart ->
            mainPart.toDomain().toState()
        }
        dbState.update {
            _state.value
        }
    }

    /**
     * Reads the number from the baseline, not the edited value, so unsaved edits to the number are
     * not seen here.
     */
    fun getDbPipeNumber() =
        dbState.value?.additionalPipeInfo?.number

    fun numberChanged(number: Int?) {
        _state.update { mainPart ->
            mainPart.copy(additionalPipeInfo = mainPart.additionalPipeInfo.copy(number = number))
        }
    }

    fun placementChanged(placement: Placement?) {
        _state.update { mainPart ->
            mainPart.copy(pipeInfo = mainPart.pipeInfo.copy(placement = placement))
        }
    }

    fun kmChanged(km: Int?) {
        _state.update { mainPart ->
            mainPart.copy(pipeInfo = mainPart.pipeInfo.copy(km = km))
        }
    }

    /**
     * Stores the text as typed, unlike setKmPlus, which formats a Double.
     */
    fun meterChanged(meter: String?) {
        _state.update { mainPart ->
            mainPart.copy(pipeInfo = mainPart.pipeInfo.copy(meter = meter))
        }
    }

    fun streamTypeChanged(streamType: StreamType?) {
        _state.update { mainPart ->
            mainPart.copy(pipeInfo = mainPart.pipeInfo.copy(streamType = streamType))
        }
    }

    fun modeChanged(mode: Mode?) {
        _state.update { mainPart ->
            mainPart.copy(pipeInfo = mainPart.pipeInfo.copy(mode = mode))
        }
    }

    /**
     * Writes the status into additionalPipeInfo, not pipeInfo.
     */
    fun onStatusChange(newState: PipeState) {
        _state.update { mainPart ->
            mainPart.copy(additionalPipeInfo = mainPart.additionalPipeInfo.copy(status = newState))
        }
    }

    fun onNoteChange(notes: String) {
        _state.update { mainPart ->
            mainPart.copy(additionalPipeInfo = mainPart.additionalPipeInfo.copy(notes = notes))
        }
    }

    fun riverNameChanged(riverName: String) {
        _state.update { mainPart ->
            mainPart.copy(pipeInfo = mainPart.pipeInfo.copy(riverName = riverName))
        }
    }

    fun lengthWithPortalsChanged(lengthWithPortals: String?) {
        _state.update { mainPart ->
            mainPart.copy(pipeInfo = mainPart.pipeInfo.copy(lengthWithPortals = lengthWithPortals))
        }
    }


    fun angleChanged(angle: String?) {
        _state.update { mainPart ->
            mainPart.copy(pipeInfo = mainPart.pipeInfo.copy(angle = angle))
        }
    }

    fun intersectionAngleChanged(intersectionAngle: String?) {
        _state.update { mainPart ->
            mainPart.copy(pipeInfo = mainPart.pipeInfo.copy(intersectionAngle = intersectionAngle))
        }
    }

    fun embankmentHeightChanged(embankmentHeight: String?) {
        _state.update { mainPart ->
            mainPart.copy(pipeInfo = mainPart.pipeInfo.copy(embankmentHeight = embankmentHeight))
        }
    }

    fun tonnageChanged(tonnage: String?) {
        _state.update { mainPart ->
            mainPart.copy(pipeInfo = mainPart.pipeInfo.copy(tonnage = tonnage))
        }
    }

    // Selecting the already chosen value again clears it.
    fun isolationChanged(isolation: Isolation?) {
        _state.update { mainPart ->
            val newIsolation = if (mainPart.pipeInfo.isolation != isolation) isolation else null
            mainPart.copy(pipeInfo = mainPart.pipeInfo.copy(isolation = newIsolation))
        }
    }

    /**
     * Same toggle as isolation: with base type A selected, passing A gives null and passing B
     * gives B; passing null always leaves null, since it either differs from the current value or
     * equals a null one.
     */
    fun baseTypeChanged(baseType: BaseType?) {
        _state.update { mainPart ->
            val newBaseType = if (mainPart.pipeInfo.baseType != baseType) baseType else null
            mainPart.copy(pipeInfo = mainPart.pipeInfo.copy(baseType = newBaseType))
        }
    }

    /**
     * Uses the same toggle, keyed on segmentEarthType.
     */
    fun segmentEarthTypeChanged(segmentEarthType: EarthType?) {
        _state.update { mainPart ->
            val newEarthType =
                if (mainPart.pipeInfo.segmentEarthType != segmentEarthType) segmentEarthType else null
            mainPart.copy(pipeInfo = mainPart.pipeInfo.copy(segmentEarthType = newEarthType))
        }
    }

    fun fortificationChanged(fortification: Fortification?) {
        _state.update { mainPart ->
            val newFortification =
                if (mainPart.pipeInfo.fortification != fortification) fortification else null
            mainPart.copy(pipeInfo = mainPart.pipeInfo.copy(fortification = newFortification))
        }
    }

    fun basisTypeChanged(basisType: BasisType?) {
        _state.update { mainPart ->
            val newBasisType = if (mainPart.pipeInfo.basisType != basisType) basisType else null
            mainPart.copy(pipeInfo = mainPart.pipeInfo.copy(basisType = newBasisType))
        }
    }

    /**
     * Depth is free text with no toggle, unlike basisType and basisMaterial.
     */
    fun basisDepthChanged(basisDepth: String?) {
        _state.update { mainPart ->
            mainPart.copy(pipeInfo = mainPart.pipeInfo.copy(basisDepth = basisDepth))
        }
    }

    fun basisMaterialChanged(basisMaterial: BasisMaterial?) {
        _state.update { mainPart ->
            val newBasisMaterial =
                if (mainPart.pipeInfo.basisMaterial != basisMaterial) basisMaterial else null
            mainPart.copy(pipeInfo = mainPart.pipeInfo.copy(basisMaterial = newBasisMaterial))
        }
    }

    /**
     * A null mainPart leaves both flows untouched. With fromLastPipe true only the view is filled,
     * so the baseline stays as it was and the copied values count as unsaved changes when they
     * differ from it.
     */
    fun fillFromDb(
        mainPart: MainPartDomain?,
        fromLastPipe: Boolean = false
    ) {
        mainPart?.let {
            _state.update {
                mainPart.toState()
            }
            if (!fromLastPipe) {
                dbState.update {
                    mainPart.toState()
                }
            }
        }
    }

    /**
     * Stores the scheme string as given inside pipeInfo, where it is compared like any other field
     * for isChanged.
     */
    fun updateMainSegmentScheme(scheme: String) {
        _state.update { mainPart ->
            mainPart.copy(pipeInfo = mainPart.pipeInfo.copy(mainSegmentScheme = scheme))
        }
    }
}
