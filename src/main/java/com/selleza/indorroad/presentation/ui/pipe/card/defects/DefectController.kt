/*
 * Holds the editable defect selection for a pipe card: each Defect is mapped to a portal position,
 * alongside a search query. fillFromDb seeds both the edit state and a baseline copy.
 * onDefectCheck and onQueryChange change only the edit state, and cancelChanges restores the
 * baseline. state exposes the edit state filtered by the query, and isChanged compares the edit
 * and baseline maps.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.defects

import com.selleza.indorroad.core.model.DefectPortalPositionType
import com.selleza.indorroad.core.model.pipe.defect.Defect
import com.selleza.indorroad.feature.pipe.api.model.PipeSegmentsDefectsDomain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class DefectController(viewModelScope: CoroutineScope) {
    private val _state = MutableStateFlow(
        DefectsState(
            defects = Defect.entries.associateWith {
                DefectPortalPositionType.NO_PORTAL
            }
        )
    )

    val state: StateFlow<DefectsState> = _state
        .map {
            // Filtering narrows only the exposed map, while _state keeps every defect, so edits to
            // hidden defects survive. For example, a query of "bo" keeps only defects whose
            // description starts with "bo", in any case.
            if (it.query.isNotEmpty()) {
                it.copy(
                    defects = it.defects.filterKeys { defectFind ->
                        defectFind.description.startsWith(
                            prefix = it.query,
                            ignoreCase = true
                        )
                    },
                    query = it.query
                )
            } else {
                it
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(500),
            initialValue = DefectsState(
                defects = Defect.entries.associateWith {
                    DefectPortalPositionType.NO_PORTAL
                }
            )
        )

    /**
     * Baseline from the last fillFromDb call. It starts equal to _state, so isChanged is false
     * before any load.
     */
    private val dbState = MutableStateFlow(
        DefectsState(
            defects = Defect.entries.associateWith {
                DefectPortalPositionType.NO_PORTAL
            }
        )
    )

    /**
     * Compares the defects of the full edit state, not the filtered view, with the last loaded ones.
     */
    val isChanged = combine(_state, dbState) { first, second ->
        first.defects != second.defects
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(500),
            false
        )

    /**
     * Replaces the whole state with the baseline, so the query reverts to the baseline's value as
     * well.
     */
    fun cancelChanges() = _state.update { dbState.value }

    fun fillFromDb(defects: List<PipeSegmentsDefectsDomain>) {
        val map = defects.associate {
            it.defectId to it.defectPortalPositionType
        }
        // Every Defect gets an entry, and ids missing from the loaded list become NO_PORTAL. For
        // duplicate ids, associate keeps the last item.
        val result = Defect.entries.associateWith { defect ->
            if (map.keys.any { it == defect.id }) {
                map[defect.id]!!
            } else {
                DefectPortalPositionType.NO_PORTAL
            }
        }

        // Both flows receive the same map, so isChanged reads false after loading, and the query
        // returns to its default.
        dbState.update { DefectsState(defects = result) }
        _state.update { DefectsState(defects = result) }
    }

    fun onDefectCheck(defect: Defect, checkValue: DefectPortalPositionType) {
        _state.update {
            val newDefects = it.defects.toMutableMap()
            // Edits a copy, so the previous state's map is left untouched.
            newDefects[defect] = checkValue
            it.copy(defects = newDefects)
        }
    }

    fun onQueryChange(newQuery: String) {
        _state.update {
            it.copy(
                query = newQuery
            )
        }
    }

    private fun mapToList(): Map<Defect, DefectPortalPositionType> {
        // Reads the unfiltered edit state, so defects hidden by the query are still saved.
        return _state.value.defects.filter {
            it.value != DefectPortalPositionType.NO_PORTAL
        }
    }

    fun getDefectEntities(): List<PipeSegmentsDefectsDomain> {
        val defectsEntities = ArrayList<PipeSegmentsDefectsDomain>()
        mapToList().forEach {
            defectsEntities += PipeSegmentsDefectsDomain(
                waterPipeId = 0,
                defectId = it.key.id,
                defectPortalPositionType = it.value
            )
        }
        return defectsEntities
    }
}
