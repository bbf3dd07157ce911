/*
 * Backs the screen that creates or edits a survey, meaning a set of display flags plus a name held
 * in a SurveyDomain. On construction it loads the survey named by the saved "surveyId" argument,
 * together with whether any projects or pipes use it, and publishes the result as both the
 * editable state and a reference snapshot. UI callbacks replace single flags or flip whole groups
 * of flags through atomic copies. hasChanged compares the live state with the snapshot,
 * cancelChanges restores the snapshot, and save and delete return Deferred results for the caller
 * to await.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeCountBySurveyTypeUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetProjectCountBySurveyTypeUseCase
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.feature.survey.api.usecase.GetSurveyUseCase
import com.selleza.indorroad.feature.survey.impl.domain.usecase.internal.DeleteSurveyByIdUseCase
import com.selleza.indorroad.feature.survey.impl.domain.usecase.internal.UpsertSurveyWithValidationUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreateSurveyViewModel(
    private val getProjectCountBySurveyTypeUseCase: GetProjectCountBySurveyTypeUseCase,
    private val getPipeCountBySurveyTypeUseCase: GetPipeCountBySurveyTypeUseCase,
    private val getSurveyUseCase: GetSurveyUseCase,
    private val deleteSurveyByIdUseCase: DeleteSurveyByIdUseCase,
    private val upsertSurveyWithValidationUseCase: UpsertSurveyWithValidationUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read from the navigation arguments. Null means a new survey: nothing is fetched, the counts
     * count as zero and the state stays at its defaults.
     */
    private val surveyId: Int? = savedStateHandle["surveyId"]

    /**
     * Reference copy of the state as loaded, written only in init. hasChanged and cancelChanges
     * both measure against it.
     */
    private val _previousUiState = MutableStateFlow(CreateSurveyUiState())

    private val _uiState = MutableStateFlow(CreateSurveyUiState())
    val uiState: StateFlow<CreateSurveyUiState> = _uiState

    /**
     * Relies on data class equality, so reverting every edit by hand also gives false. Both flows
     * start as equal defaults, so the value is false until the first edit. WhileSubscribed(500)
     * keeps the mapping alive for half a second after the last collector leaves.
     */
    val hasChanged: StateFlow<Boolean> = uiState
        .map {
            _previousUiState.value != it
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(500), false)

    /**
     * Started eagerly in viewModelScope, so the fetch can overlap the count queries in init. It
     * yields null when there is no id or the use case returns nothing.
     */
    private val dbSurvey = viewModelScope.async {
        surveyId?.let { getSurveyUseCase(surveyId) }
    }

    init {
        viewModelScope.launch {
            Log.i("surveyId", "surveyId $surveyId")
            // Ids 1 and 2 are the only ones marked isDefaultValue. Any other id, including null,
            // gives false.
            val isDefaultValue = (surveyId == 1)
                    || (surveyId == 2)
            // Each count query runs only when an id exists. A count of 0, or a missing id through
            // the ?: 0 fallback, makes the flag false.
            val someProjectsExistBasedOnSurvey =
                (surveyId?.let { getProjectCountBySurveyTypeUseCase(surveyId) }
                    ?: 0) > 0
            val somePipesExistBasedOnThisSurvey =
                (surveyId?.let { getPipeCountBySurveyTypeUseCase(surveyId) }
                    ?: 0) > 0

            // If the survey is absent, the computed flags are discarded and the default state is
            // used, which has isNew = true.
            val uiState = dbSurvey.await()
                ?.let {
                    CreateSurveyUiState(
                        survey = it,
                        isDefaultValue = isDefaultValue,
                        isNew = false,
                        someProjectExistBasedOnThisSurvey = someProjectsExistBasedOnSurvey,
                        somePipesExistBasedOnThisSurvey = somePipesExistBasedOnThisSurvey
                    )
                }
                ?: CreateSurveyUiState()

            // The snapshot is set before the live state. hasChanged only recomputes when uiState
            // emits, so this order makes that emission compare against the new snapshot and give
            // false. In the reverse order it would briefly report true.
            _previousUiState.update { uiState }
            _uiState.update { uiState }
        }

    }

    /**
     * Like every setter below, this changes one field inside update, so concurrent edits are not
     * lost. The new state then flows into hasChanged.
     */
    fun onNameChange(newValue: String) {
        _uiState.update {
            it.copy(survey = it.survey.copy(name = newValue))
        }
    }

    fun onDisplayTonnageChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displayTonnage = newChoice))
        }
    }

    fun onDisplayNameOfRiverChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displayNameOfRiver = newChoice))
        }
    }

    fun onDisplayIsolationChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displayIsolation = newChoice))
        }
    }

    fun onDisplayFoundationTypeChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displayFoundationType = newChoice))
        }
    }

    fun onDisplayFoundationMaterialChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displayFoundationMaterial = newChoice))
        }
    }

    fun onDisplayPipeSchemeChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displayPipeScheme = newChoice))
        }
    }

    fun onDisplaySideThicknessChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displaySideThickness = newChoice))
        }
    }

    fun onDisplayGapChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displayGap = newChoice))
        }
    }

    fun onDisplayHeightBeforeHoleChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displayHeightBeforeHole = newChoice))
        }
    }

    fun onDisplayPortalThicknessChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displayPortalThickness = newChoice))
        }
    }

    fun onDisplayOpenersThicknessChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displayOpenersThickness = newChoice))
        }
    }

    fun onDisplayPortalTrumpetWidthChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displayPortalTrumpetWidth = newChoice))
        }
    }

    fun onDisplayPortalTrumpetDepthChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displayPortalTrumpetDepth = newChoice))
        }
    }

    fun onDisplaySegmentBottomFortificationChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displaySegmentBottomFortification = newChoice))
        }
    }

    fun onDisplaySegmentEarthTypeChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displaySegmentEarthType = newChoice))
        }
    }

    fun onDisplaySegmentBaseTypeChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displaySegmentBaseType = newChoice))
        }
    }

    fun onDisplaySegmentBasisDepthChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displaySegmentBasisDepth = newChoice))
        }
    }

    fun onDisplayPlacementChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displayPlacement = newChoice))
        }
    }

    fun onDisplayInstallationHeightChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displayInstallationHeight = newChoice))
        }
    }

    fun onDisplayBacksideKmChange(newChoice: Boolean) {
        _uiState.update {
            it.copy(survey = it.survey.copy(displayBacksideKm = newChoice))
        }
    }

    /**
     * The group counts as on only when all five checked flags are true. In that case all nine
     * flags are set to false, and otherwise all nine are set to true. For example, if tonnage is
     * off and the rest are on, state is false and every flag becomes true. The four segment flags
     * are written but not read, so their current values never affect the outcome.
     */
    fun onMainParametersStateChange() {
        _uiState.update {
            val state =
                (it.survey.displayNameOfRiver && it.survey.displayTonnage
                        && it.survey.displayIsolation
                        && it.survey.displayFoundationType
                        && it.survey.displayFoundationMaterial)

            it.copy(
                survey = it.survey.copy(
                    displayNameOfRiver = !state,
                    displayTonnage = !state,
                    displayIsolation = !state,
                    displayFoundationType = !state,
                    displayFoundationMaterial = !state,
                    displaySegmentBottomFortification = !state,
                    displaySegmentEarthType = !state,
                    displaySegmentBaseType = !state,
                    displaySegmentBasisDepth = !state,
                )
            )
        }

    }

    /**
     * Same all-on rule over three flags. If scheme and gap are on but side thickness is off,
     * sectionState is false and all three are switched on.
     */
    fun onPipeSectionStateChange() {
        _uiState.update {
            val sectionState =
                it.survey.displayPipeScheme && it.survey.displaySideThickness && it.survey.displayGap

            it.copy(
                survey = it.survey.copy(
                    displayPipeScheme = !sectionState,
                    displaySideThickness = !sectionState,
                    displayGap = !sectionState
                )
            )
        }
    }

    /**
     * The five heading flags follow the same all-on rule: all true turns them all off, and any
     * false turns them all on.
     */
    fun onHeadingsStateChange() {
        _uiState.update {
            val state =
                it.survey.displayHeightBeforeHole && it.survey.displayPortalThickness
                        && it.survey.displayOpenersThickness && it.survey.displayPortalTrumpetWidth
                        && it.survey.displayPortalTrumpetDepth

            it.copy(
                survey = it.survey.copy(
                    displayHeightBeforeHole = !state,
                    displayPortalThickness = !state,
                    displayOpenersThickness = !state,
                    displayPortalTrumpetWidth = !state,
                    displayPortalTrumpetDepth = !state,
                )
            )
        }
    }

    /**
     * Toggles placement, installation height and backside km together using the same rule.
     */
    fun onDistanceMarkSectionChange() {
        _uiState.update {
            val sectionState =
                it.survey.displayPlacement && it.survey.displayInstallationHeight && it.survey.displayBacksideKm

            it.copy(
                survey = it.survey.copy(
                    displayPlacement = !sectionState,
                    displayInstallationHeight = !sectionState,
                    displayBacksideKm = !sectionState
                )
            )
        }
    }

    /**
     * Replaces the whole state, including the survey and its flags, with the snapshot, so
     * hasChanged returns to false.
     */
    fun cancelChanges() {
        _uiState.update { _previousUiState.value }
    }

    /**
     * Returns the Deferred from the upsert so the caller can await the use case's result. The
     * survey sent is whatever the state holds when the coroutine body runs.
     */
    fun save() = viewModelScope.async {
        val survey = _uiState.value.survey
        upsertSurveyWithValidationUseCase(surveyDomain = survey)
    }

    /**
     * With no id, the Deferred completes with null and no delete call is made.
     */
    fun delete() = viewModelScope.async {
        surveyId?.let {
            deleteSurveyByIdUseCase(id = surveyId)
        }
    }

    /**
     * Defaults describe a brand-new survey. Because this is a data class, every field, including
     * the nested survey, takes part in the equality check used by hasChanged.
     */
    data class CreateSurveyUiState(
        val survey: SurveyDomain = SurveyDomain(),
        val isDefaultValue: Boolean = false,
        val isNew: Boolean = true,
        val someProjectExistBasedOnThisSurvey: Boolean = false,
        val somePipesExistBasedOnThisSurvey: Boolean = false
    )
}
