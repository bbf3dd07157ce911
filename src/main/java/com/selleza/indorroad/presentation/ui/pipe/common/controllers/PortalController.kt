package com.selleza.indorroad.presentation.ui.pipe.common.controllers

import com.selleza.indorroad.core.model.pipe.body.Fortification
import com.selleza.indorroad.core.model.pipe.portal.PortalMaterial
import com.selleza.indorroad.core.model.pipe.portal.Type
import com.selleza.indorroad.core.model.pipe.portal.WorkMode
import com.selleza.indorroad.feature.pipe.api.model.parts.PortalDomain
import com.selleza.indorroad.presentation.ui.pipe.card.defects.DefectController
import com.selleza.indorroad.presentation.ui.pipe.card.portal.PortalState
import com.selleza.indorroad.presentation.ui.pipe.card.portal.toDomain
import com.selleza.indorroad.presentation.ui.pipe.card.portal.toState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class PortalController(
    val side: PortalSide,
    scope: CoroutineScope
) {
    private val _state: MutableStateFlow<PortalState> = MutableStateFlow(PortalState())
    val state: StateFlow<PortalState> = _state

    /**
     * Baseline for change detection; only fillFromDb and saveChanges write it.
     */
    private val dbState = MutableStateFlow(PortalState())
    /**
     * Emits true whenever the edited state differs from the baseline by equals. It starts as false
     * and keeps the combine running for 500 ms after the last collector leaves.
     */
    val isChanged = combine(state, dbState) { state, dbState ->
        state != dbState
    }.stateIn(scope, SharingStarted.WhileSubscribed(500), false)

    fun cancelChanges() {
        // Overwrites the edits with the baseline, so isChanged turns false again.
        dbState.value?.let { value -> _state.update { value } }
    }

    fun saveChanges() {
        // Passes the edited state through the domain mapping and back, so the baseline holds
        // whatever that round trip produces rather than the raw input.
        _state.update { it.toDomain().toState() }
        dbState.update { _state.value }
    }

    /**
     * Kept outside state, so defect edits do not feed into isChanged.
     */
    val defectController = DefectController(scope)

    fun onModeChanged(mode: WorkMode?) {
        _state.update {
            // Toggle: with mode IN selected, passing IN clears it to null while passing OUT
            // selects OUT.
            it.copy(
                mode = if (it.mode != mode) mode else null,
            )
        }
    }

    // Drops the values that do not apply to the newly selected portal type
    fun onTypeChanged(type: Type?) {
        _state.update {
            // The checks use the passed type, not the toggled result. Re-selecting CORRIDOR sets
            // type to null yet keeps the trumpet fields. Passing null keeps material and height
            // but clears the trumpet fields.
            val portalMaterial: PortalMaterial? = it.material.takeIf { type != Type.WITHOUTCAPS }
            val portalHeight1: String? = it.heightBeforeHole.takeIf { type != Type.WITHOUTCAPS }
            val isPortalElevated1: Boolean =
                it.isPortalElevated.takeIf { type != Type.WITHOUTCAPS } ?: false
            // Width, depth and openers thickness survive only for CORRIDOR or BELLSHAPE.
            val portalTrumpetWidth: String? =
                it.portalTrumpetWidth.takeIf { type == Type.CORRIDOR || type == Type.BELLSHAPE }
            val portalTrumpetDepth: String? =
                it.portalTrumpetDepth.takeIf { type == Type.CORRIDOR || type == Type.BELLSHAPE }
            val openersThickness: String? =
                it.openersThickness.takeIf { type == Type.CORRIDOR || type == Type.BELLSHAPE }

            val portalWidth: String? =
                portalTrumpetWidth

            it.copy(
                type = if (it.type != type) type else null,
                isPortalElevated = isPortalElevated1,
                material = portalMaterial,
                heightBeforeHole = portalHeight1,
                portalTrumpetWidth = portalWidth,
                portalTrumpetDepth = portalTrumpetDepth,
                openersThickness = openersThickness
            )
        }
    }

    fun onMaterialChanged(material: PortalMaterial?) {
        _state.update {
            it.copy(
                material = if (it.material != material) material else null
            )
        }
    }

    fun onSlopeFortificationChanged(fortification: Fortification?) {
        _state.update {
            it.copy(
                slopeFortification = if (it.slopeFortification != fortification) fortification else null
            )
        }
    }

    fun onTrayFortificationChanged(fortification: Fortification?) {
        _state.update {
            it.copy(
                trayFortification = if (it.trayFortification != fortification) fortification else null
            )
        }
    }

    fun bedFortificationChanged(fortification: Fortification?) {
        _state.update {
            it.copy(
                bedFortification = if (it.bedFortification != fortification) fortification else null
            )
        }
    }

    fun heightBeforeHoleChanged(height: String?) {
        // The text and Boolean setters from here on store the value as given, with no toggle and
        // no check of its format.
        _state.update {
            it.copy(
                heightBeforeHole = height
            )
        }
    }

    fun isPortalElevated(isPortalElevated: Boolean) {
        _state.update {
            it.copy(
                isPortalElevated = isPortalElevated
            )
        }
    }

    fun isPortalDestroyed(value: Boolean) {
        _state.update {
            it.copy(
                isDestroyed = value
            )
        }
    }

    fun portalHeightChanged(height: String?) {
        _state.update {
            it.copy(portalHeight = height)
        }
    }

    fun portalTrumpetWidthChanged(width: String?) {
        _state.update {
            it.copy(portalTrumpetWidth = width)
        }
    }

    fun portalTrumpetDepthChanged(depth: String?) {
        _state.update {
            it.copy(portalTrumpetDepth = depth)
        }
    }

    fun openersThicknessChanged(thickness: String?) {
        _state.update {
            it.copy(openersThickness = thickness)
        }
    }

    fun portalThicknessChanged(thickness: String?) {
        _state.update {
            it.copy(portalThickness = thickness)
        }
    }

    fun sideThicknessChanged(thickness: String?) {
        _state.update {
            it.copy(sideThickness = thickness)
        }
    }

    fun onChangeConfirmDialogShown() {
        _state.update {
            // Flips the flag on every call, so one method both opens and closes the dialog.
            it.copy(isConfirmDialogShown = !it.isConfirmDialogShown)
        }
    }

    fun getInfoFromAnotherPortal(portal: PortalDomain, onlyMode: Boolean) {
        // The copied data faces the other way, so OUT becomes IN and IN becomes OUT; a null mode
        // stays null.
        val oppositeMode = when (portal.mode) {
            WorkMode.OUT -> WorkMode.IN
            WorkMode.IN -> WorkMode.OUT
            null -> null
        }

        // With onlyMode, only the mirrored mode is written and every other field keeps its edited
        // value.
        if (onlyMode) _state.update { it.copy(mode = oppositeMode) }
        // Replaces the whole state with the other portal's data, with isDestroyed reset to
        // false. dbState is left as it was, so the copy counts as unsaved.
        if (!onlyMode) _state.update {
            portal.copy(mode = oppositeMode, isDestroyed = false)
                .toState()
        }
    }

    fun fillFromDb(portal: PortalDomain) {
        // Setting both copies makes isChanged false right after loading.
        _state.update { portal.toState() }
        dbState.update { portal.toState() }
    }
}
