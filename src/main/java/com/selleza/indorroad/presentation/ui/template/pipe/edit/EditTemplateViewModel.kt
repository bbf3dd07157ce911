/*
 * Drives a screen for building, editing and deleting a pipe template from four part controllers
 * (main part, segments, left and right portal) that hold the editable state. At init it fills
 * those controllers from one of three sources picked from saved-state arguments: a previously
 * saved pipe, a stored template, or nothing, which starts a blank template in edit mode. Leaving
 * edit mode either commits the name and each controller's changes as the new baseline or rolls
 * them back. createTemplate merges the controllers' current states into a domain template and
 * passes it to a validating create use case.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selleza.indorroad.domain.models.template.PipeTemplateDomain
import com.selleza.indorroad.domain.usecases.template.pipe.common.DeleteTemplateUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetPipeTemplateByIdUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.complex.CreatePipeTemplateWithValidationUseCase
import com.selleza.indorroad.feature.pipe.api.model.MainSegmentWithAdditionalSegmentsDomain
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeByIdWithSegmentsDefectsUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.feature.survey.api.usecase.GetSurveyUseCase
import com.selleza.indorroad.presentation.ui.pipe.card.ProjectRoadAndSurvey
import com.selleza.indorroad.presentation.ui.pipe.card.main.toDomain
import com.selleza.indorroad.presentation.ui.pipe.card.portal.toDomain
import com.selleza.indorroad.presentation.ui.pipe.card.segment.toDomain
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.MainPartController
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.PortalController
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.PortalSide
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.SegmentController

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class EditTemplateViewModel(
    getActiveProjectUseCase: GetActiveProjectAsFlowUseCase,
    getActiveRoadAsFlowUseCase: GetActiveRoadAsFlowUseCase,
    private val getSurveyByIdUseCase: GetSurveyUseCase,
    private val getPipeTemplateByIdUseCase: GetPipeTemplateByIdUseCase,
    private val createPipeTemplateWithValidationUseCase: CreatePipeTemplateWithValidationUseCase,
    private val deleteTemplateUseCase: DeleteTemplateUseCase,
    private val getPipeByIdWithSegmentsDefectsUseCase: GetPipeByIdWithSegmentsDefectsUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing argument becomes -1, which init treats like any non-positive id: no template is
     * loaded.
     */
    private val templateId = savedStateHandle.get<Int>("TEMPLATE_ID") ?: -1
    /**
     * Takes priority over templateId in init: with LAST_PIPE_ID=7 and TEMPLATE_ID=3 the pipe is
     * loaded and the template id is not read for loading.
     */
    val lastSavedPipeId: Int = savedStateHandle.get<Int>("LAST_PIPE_ID") ?: -1

    private val _uiState = MutableStateFlow(EditTemplateUiState())
    val uiState: StateFlow<EditTemplateUiState> = _uiState
    /**
     * Holds the template loaded from storage; createTemplate copies it, so any field it does not
     * overwrite keeps its loaded value.
     */
    private val templateState = MutableStateFlow(PipeTemplateDomain())
    /**
     * Last committed name: the baseline for isNameChanged and the value restored by
     * cancelAllChanges.
     */
    private val tempNameState = MutableStateFlow("")

    // Имя считается изменённым, если отличается от последнего сохранённого
    private val isNameChanged = combine(_uiState, tempNameState) { ui, savedName -> ui.templateName != savedName }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(500), initialValue = false)

    //trackable states
    val mainPartController = MainPartController(viewModelScope)
    val segmentsController = SegmentController(viewModelScope)
    val leftPortalController = PortalController(PortalSide.LEFT, viewModelScope)
    val rightPortalController = PortalController(PortalSide.RIGHT, viewModelScope)

    /**
     * True as soon as any of the five parts reports a change; it stays false until a collector
     * starts it, and it stops 500 ms after the last collector leaves.
     */
    val isTemplateChanged = combine(
        mainPartController.isChanged(),
        segmentsController.isChanged,
        leftPortalController.isChanged,
        rightPortalController.isChanged,
        isNameChanged,
    ) { isMainPartChanged, isSegmentsChanged, isLeftPortalChanged, isRightPortalChanged, isTemplateNameChanged ->
        isMainPartChanged || isSegmentsChanged || isLeftPortalChanged || isRightPortalChanged || isTemplateNameChanged
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(500), initialValue = false)

    private val _tabState = MutableStateFlow(TemplateTab.MAIN_PART)
    val tabState: StateFlow<TemplateTab> = _tabState

    private val projectFlow = getActiveProjectUseCase.invoke()
    private val roadFlow = getActiveRoadAsFlowUseCase.invoke()

    /**
     * The survey lookup runs inside the combine lambda, so it repeats on every project or road
     * emission; with no project or a null surveyId it looks up survey 1.
     */
    val projectRoadAndSurvey =
        combine(projectFlow, roadFlow) { project, road ->
            ProjectRoadAndSurvey(
                project = project?.name,
                road = road?.fullName,
                survey = getSurveyByIdUseCase.invoke(project?.surveyId ?: 1),
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(500),
            initialValue = ProjectRoadAndSurvey(),
        )

    /**
     * With neither id set, no data is loaded. In the pipe case the name fields stay at their
     * defaults, so tempNameState remains empty.
     */
    init {
        if (lastSavedPipeId > 0) {
            initLastPipe()
        } else if (templateId > 0) {
            initTemplate()
        } else {
            enableEditMode()
        }
    }

    /**
     * Segment 0 is read at call time, before the coroutine starts, so an empty segment list throws
     * here; only that first segment goes into the template. The name is also captured now, while
     * the controller states are read when the coroutine runs. The Deferred carries the use case's
     * Long result.
     */
    fun createTemplate(): Deferred<Long> {
        val state = segmentsController.segments.value[0]

        val templateName = _uiState.value.templateName

        return viewModelScope.async {
            templateState.update {
                it.copy(
                    name = templateName,
                    segment = state.toDomain(),
                    leftPortal = leftPortalController.state.value.toDomain(),
                    rightPortal = rightPortalController.state.value.toDomain(),
                    mainPart = mainPartController.state.value.toDomain()
                )
            }
            createPipeTemplateWithValidationUseCase.invoke(templateState.value)
        }
    }

    /**
     * Pushes the given portal's current state into the portal on the other side, with onlyMode
     * passed through unchanged; any side other than LEFT or RIGHT does nothing.
     */
    fun copyToOppositePortal(currentPortal: PortalController, onlyMode: Boolean) {
        when (currentPortal.side) {
            PortalSide.LEFT -> {
                rightPortalController.getInfoFromAnotherPortal(
                    portal = leftPortalController.state.value.toDomain(),
                    onlyMode = onlyMode,
                )
            }

            PortalSide.RIGHT -> {
                leftPortalController.getInfoFromAnotherPortal(
                    portal = rightPortalController.state.value.toDomain(),
                    onlyMode = onlyMode
                )
            }

            else -> {}
        }
    }

    /**
     * If the template is missing, the IllegalArgumentException is thrown inside this coroutine and
     * none of the controllers are filled. The name baseline and the live name are set to the same
     * value, so isNameChanged starts false.
     */
    private fun initTemplate() = viewModelScope.launch {
        val fetchedTemplate = getPipeTemplateByIdUseCase.invoke(templateId)
            ?: throw IllegalArgumentException("Шаблона с id=$templateId не существует в базе данных")
        tempNameState.update { fetchedTemplate.name }
        templateState.update { fetchedTemplate }
        _uiState.update { it.copy(templateName = fetchedTemplate.name, isNewTemplate = false) }

        // Инициализируем контроллеры
        mainPartController.fillFromDb(fetchedTemplate.mainPart)
        // A null portal leaves that controller in its initial state.
        fetchedTemplate.leftPortal?.let { leftPortalController.fillFromDb(it) }
        fetchedTemplate.rightPortal?.let { rightPortalController.fillFromDb(it) }
        // A template stores a single segment, so it is wrapped with an empty additional list.
        segmentsController.fillFromDb(
            MainSegmentWithAdditionalSegmentsDomain(
                mainSegment = fetchedTemplate.segment,
                additionalSegments = emptyList()
            )
        )
    }

    /**
     * Fills the controllers from a stored pipe as a starting point. templateState, the name and
     * tempNameState are not touched, so createTemplate later builds on a default
     * PipeTemplateDomain. Any additional segments of the pipe are dropped.
     */
    private fun initLastPipe() = viewModelScope.launch {
        val fetchedPipe = getPipeByIdWithSegmentsDefectsUseCase.invoke(lastSavedPipeId)
            ?: throw IllegalArgumentException("Труба с id=$lastSavedPipeId не существует в базе данных")

        mainPartController.fillFromDb(fetchedPipe.pipe.mainPart)
        fetchedPipe.pipe.leftPortal?.let { leftPortalController.fillFromDb(it) }
        fetchedPipe.pipe.rightPortal?.let { rightPortalController.fillFromDb(it) }
        segmentsController.fillFromDb(
            MainSegmentWithAdditionalSegmentsDomain(
                mainSegment = fetchedPipe.segments.mainSegment,
                additionalSegments = emptyList()
            )
        )
    }

    /**
     * Changes only the live name; tempNameState moves only in saveAllChanges.
     */
    fun templateNameChanged(name: String) {
        _uiState.update { it.copy(templateName = name) }
    }

    fun changeTabState(tab: TemplateTab) {
        _tabState.update { tab }
    }

    /**
     * Fire-and-forget: nothing waits for the deletion, and it uses whatever templateId came in,
     * including -1.
     */
    fun deleteTemplate() {
        viewModelScope.launch {
            deleteTemplateUseCase.invoke(templateId)
        }
    }

    fun enableEditMode() {
        _uiState.update { it.copy(editMode = true) }
    }

    /**
     * editMode is turned off before the commit or rollback runs.
     */
    fun disableEditMode(cancelChanges: Boolean) {
        _uiState.update { it.copy(editMode = false) }
        if (cancelChanges) cancelAllChanges() else saveAllChanges()
    }

    private fun cancelAllChanges() {
        // Restoring the name from the baseline makes the two flows equal again, so isNameChanged
        // goes back to false.
        _uiState.update { it.copy(templateName = tempNameState.value) }
        leftPortalController.cancelChanges()
        rightPortalController.cancelChanges()
        mainPartController.cancelChanges()
        segmentsController.cancelChanges()
    }

    /**
     * Commits only in memory by moving baselines; nothing is written to storage here, only
     * createTemplate does that.
     */
    private fun saveAllChanges() {
        // Copying the live name into the baseline makes isNameChanged false until the next edit.
        tempNameState.update { _uiState.value.templateName }
        leftPortalController.saveChanges()
        rightPortalController.saveChanges()
        mainPartController.saveChanges()
        segmentsController.saveChanges()
    }
}
