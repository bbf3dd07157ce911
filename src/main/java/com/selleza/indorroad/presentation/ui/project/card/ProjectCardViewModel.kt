/*
 * Drives the project card screen as a view model. Intents passed to reduce edit a private mutable
 * state, and uiState republishes it merged with a work status string, the imported-project id
 * flow, the import error message flow and a re-import flag. On creation, initProject loads the
 * surveys and the project whose id came from saved state, and it stores a baseline copy in
 * _previousUiState. hasChanged compares the card against that baseline, cancelAllChanges restores
 * it, and a successful save replaces it. One-shot snackbars and dialogs travel through the effect
 * flow.
 */
package com.selleza.indorroad.presentation.ui.project.card

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.domain.models.rest.AuthDomain
import com.selleza.indorroad.domain.usecases.project.complex.ConnectToRoadUseCase
import com.selleza.indorroad.domain.usecases.project.complex.DeleteProjectUseCase
import com.selleza.indorroad.domain.usecases.project.complex.SaveProjectUseCase
import com.selleza.indorroad.domain.usecases.sync.common.ClearImportErrorMessageUseCase
import com.selleza.indorroad.domain.usecases.sync.common.GetImportErrorMessageUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetNumberOfPipesInProjectUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetImportedProjectIdAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetProjectByIdUseCase
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetImportedProjectIdUseCase
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetProjectAsActiveUseCase
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.feature.survey.api.usecase.GetAllSurveysUseCase
import java.time.Period
import java.time.ZonedDateTime
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Card id for a project not yet stored; initProject checks the same value 0 to decide between
 * loading a project and creating one.
 */
const val TEMP_PROJECT_ID = 0
/**
 * Default survey id for a project created locally; initProject looks up the same literal 1.
 */
const val STANDARD_SURVEY_ID = 1
/**
 * Default survey id when the project comes from, or is being imported from, the road server;
 * initProject looks up the same literal 2.
 */
const val EXPANDED_SURVEY_ID = 2

class ProjectCardViewModel(
    savedStateHandle: SavedStateHandle,
    private val setProjectAsActiveUseCase: SetProjectAsActiveUseCase,
    private val getAmountOfPipesInProject: GetNumberOfPipesInProjectUseCase,
    private val saveProjectUseCase: SaveProjectUseCase,
    private val deleteProjectUseCase: DeleteProjectUseCase,
    private val getAllSurveysUseCase: GetAllSurveysUseCase,
    private val getProjectByIdUseCase: GetProjectByIdUseCase,
    private val connectToRoadUseCase: ConnectToRoadUseCase,
    private val setImportedProjectIdUseCase: SetImportedProjectIdUseCase,
    getImportErrorMessageUseCase: GetImportErrorMessageUseCase,
    getImportedProjectIdAsFlowUseCase: GetImportedProjectIdAsFlowUseCase,
    private val clearImportErrorMessageUseCase: ClearImportErrorMessageUseCase,
) : ViewModel() {

    /**
     * Single source of truth that every setter writes. The id comes from the PROJECT_ID
     * saved-state key and is 0 when the key is missing, meaning a new project. The card keeps
     * ProjectCardUi's own default surveyId, EXPANDED_SURVEY_ID, until initProject writes the
     * chosen one.
     */
    private val _uiState = MutableStateFlow(
        ProjectCardUiState(
            projectCardUi = ProjectCardUi(
                id = savedStateHandle.get<Int>("PROJECT_ID") ?: 0
            ),
        )
    )

    /**
     * Status text for the background import, read from saved state and later set by
     * receiveWorkInfoStatus. Only the value SUCCEEDED changes how uiState is built.
     */
    private val workInfoStatus = MutableStateFlow<String?>(
        savedStateHandle["WORK_INFO_STATUS"]
    )

    /**
     * While true, a succeeded import does not force the screen back into Read mode.
     */
    private val neededReImportFromIndorRoad = MutableStateFlow(
        savedStateHandle.get<Boolean>("NEEDED_REIMPORT_PROJECT") ?: false
    )

    /**
     * Set when the card was opened to import a project. It selects the default survey in
     * initProject, marks the project as imported on save, and keeps the current screen mode after
     * a save.
     */
    private val isForImportFromIndorRoad = MutableStateFlow(
        savedStateHandle.get<Boolean>("isForImportFromIndorRoad") ?: false
    )

    /**
     * Read-only state for the UI. The derived fields are never written back to _uiState. Setters
     * that read uiState.value therefore see derived values, while the compareAndSet loops compare
     * against the raw _uiState.
     */
    val uiState: StateFlow<ProjectCardUiState> = combine(
        _uiState,
        workInfoStatus,
        getImportedProjectIdAsFlowUseCase.invoke(),
        getImportErrorMessageUseCase.invoke(),
        neededReImportFromIndorRoad
    ) { uiState, workInfoStatus, importedProjectId, errorMessage, neededReImport ->
        if (errorMessage.isNotEmpty()) {
            // As long as the message flow holds non-empty text, every emission of any combined
            // source launches another error snackbar. The ClearErrorMessage intent asks the use
            // case to clear the message.
            setEffect(
                ProjectCardEffect.ShowSnackbar(
                    UiText.DynamicString(errorMessage),
                    snackbarState = SnackbarStateV2.Error
                )
            )
        }


        // A SUCCEEDED status marks the card as imported even before the stored flag is true; once
        // the flag is true, nothing here resets it. isImportCompleted is true only while the
        // imported project id flow emits 0.
        uiState.copy(
            workInfoStatus = workInfoStatus,
            projectCardUi = uiState.projectCardUi.copy(
                isImportedFromIndorRoad = workInfoStatus == "SUCCEEDED"
                        || uiState.projectCardUi.isImportedFromIndorRoad,
                startDate = uiState.projectCardUi.startDate,
            ),
            screenState = if (uiState.projectCardUi.isImportedFromIndorRoad) {
                // The outer test reads the flag from _uiState, not the value derived just above.
                // Read is forced only when the stored card is already imported, the status is
                // SUCCEEDED and no re-import is pending. For example, status SUCCEEDED with a
                // stored flag of false leaves the mode unchanged.
                if (workInfoStatus == "SUCCEEDED" && !neededReImport) {
                    ProjectScreenState.Read
                } else {
                    uiState.screenState
                }
            } else {
                uiState.screenState
            },
            isImportCompleted = importedProjectId == 0
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = _uiState.value
    )

    /**
     * Baseline that hasChanged compares against and cancelAllChanges restores; initProject and
     * each successful save set it.
     */
    private val _previousUiState = MutableStateFlow(ProjectCardUiState())
    /**
     * Surveys loaded once in initProject; every Edit screen state carries this list.
     */
    private val survey = MutableStateFlow<List<SurveyDomain>>(emptyList())

    /**
     * True when the card in _uiState differs from the baseline card. Login, password and
     * screen-mode changes sit outside projectCardUi and do not count, and neither do the fields
     * that uiState derives.
     */
    val hasChanged: StateFlow<Boolean> = combine(
        _uiState,
        _previousUiState
    ) { currentViewModelProjectCardUi, previousViewModelProjectCardUi ->
        previousViewModelProjectCardUi.projectCardUi != currentViewModelProjectCardUi.projectCardUi
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = false
    )

    /**
     * Created with no replay and no buffer. An effect emitted while nothing collects is lost, and
     * emit waits for the current collectors.
     */
    private val _effect = MutableSharedFlow<ProjectCardEffect>()
    val effect: SharedFlow<ProjectCardEffect> = _effect

    /**
     * Launches a coroutine because emit suspends, so callers return before the effect is
     * delivered.
     */
    private fun setEffect(builder: ProjectCardEffect) = viewModelScope.launch {
        _effect.emit(builder)
    }

    /**
     * Loading starts as soon as the view model is created, before any intent arrives.
     */
    init {
        initProject()
    }

    /**
     * Runs each intent in its own coroutine, so intents can overlap. viewModelScope dispatches on
     * Main.immediate, so when reduce is called from the main thread, the synchronous handlers
     * finish before it returns. The returned job ends when the handler does.
     */
    fun reduce(intent: ProjectCardIntent) = viewModelScope.launch {
        when (intent) {
            ProjectCardIntent.ChangeUiMode -> changeUiMode()
            ProjectCardIntent.Delete -> deleteProject()
            ProjectCardIntent.CancelAllChanges -> cancelAllChanges()
            is ProjectCardIntent.SetName -> setName(intent.name)
            is ProjectCardIntent.SetUrl -> setUrl(intent.url)
            is ProjectCardIntent.SetLogin -> setLogin(intent.login)
            is ProjectCardIntent.SetPassword -> setPass(intent.password)
            is ProjectCardIntent.SetProjectComment -> setProjectComment(intent.comment)
            is ProjectCardIntent.SetConnectedToRoad -> setConnectedToRoad(intent.isConnectedToRoad)
            is ProjectCardIntent.SelectSurvey -> selectSurvey(intent.survey)
            ProjectCardIntent.Login -> doLogin()
            ProjectCardIntent.DeleteToken -> doDeleteToken()
            // Awaiting the deferred makes the job for a Save intent finish only after the save
            // result arrives and state has been updated.
            ProjectCardIntent.Save -> doSaveAsync().await()

            is ProjectCardIntent.ShowOrHideDialog -> showOrHideDialog(intent.dialogState)
            ProjectCardIntent.RevertPasswordHidden -> revertPassHidden()
            is ProjectCardIntent.SetProjectAsImported -> setProjectAsImported(intent.id)
            ProjectCardIntent.SetProjectAsActive -> setProjectAsActive()
            is ProjectCardIntent.SetStartDate -> setStartDate(intent.startDate)
            is ProjectCardIntent.SetFinishDate -> setFinishDate(intent.finishDate)
            // Clears the stored import message; the repeated snackbars from uiState stop once that
            // flow emits an empty text.
            ProjectCardIntent.ClearErrorMessage -> clearErrorMsg()
        }
    }

    private fun clearErrorMsg() = viewModelScope.launch {
        clearImportErrorMessageUseCase.invoke()
    }

    /**
     * Fills the survey list, picks a default survey, and then builds the starting state. A stored
     * project opens in Read mode and a new one in Edit mode. In both branches, the baseline
     * written to _previousUiState carries Edit mode with the survey list.
     */
    private fun initProject() {
        viewModelScope.launch {
            // The current value is ignored; the list is replaced with whatever the use case
            // returns.
            survey.update { currentValue ->
                getAllSurveysUseCase()
            }

            // Default survey: id 2 for projects imported from the road server, id 1 otherwise
            var selectedSurvey = if (isForImportFromIndorRoad.value
                || _uiState.value.projectCardUi.isImportedFromIndorRoad
            ) {
                // If the wanted id is missing from the list, the fallback below substitutes an
                // empty SurveyDomain.
                survey.value.firstOrNull { it.id == 2 }
            } else {
                survey.value.firstOrNull { it.id == 1 }
            } ?: SurveyDomain()
            // compareAndSet compares states with equals, so only a change to a non-equal state
            // forces another pass. For a stored project, the new state does not depend on the
            // earlier one, so edits made while the project loads do not survive the retry.
            while (true) {
                val oldValue = _uiState.value
                val newValue = if (oldValue.projectCardUi.id != 0) {
                    // Any id other than 0 is read from storage; 0 means there is no stored project
                    // yet.
                    val project = getProjectByIdUseCase.invoke(oldValue.projectCardUi.id)
                    // If the project's survey id is absent from the list, or there is no project
                    // at all, the default survey is kept.
                    selectedSurvey = survey.value.firstOrNull { it.id == project?.surveyId }
                        ?: selectedSurvey
                    // If the lookup returns null, the card from saved state is kept but still
                    // shown in Read mode. The connection flag is true only when a non-empty token
                    // is stored.
                    ProjectCardUiState(
                        projectCardUi = if (project != null) ProjectCardUi(
                            id = project.id,
                            surveyId = project.surveyId,
                            name = project.name,
                            startComment = project.startComment,
                            finishComment = project.finishComment,
                            urlIndorRoadServer = project.urlIndorRoadServer,
                            token = project.token,
                            updatedTs = project.updatedTs,
                            isImportedFromIndorRoad = project.isImportedFromIndorRoad,
                            isImportedRoadObjectsUpdated = project.isImportedRoadObjectsUpdated,
                            isActive = project.isActive,
                            startDate = project.startDate,
                            finishDate = project.finishDate
                        ) else oldValue.projectCardUi,
                        surveyDomain = selectedSurvey,
                        screenState = ProjectScreenState.Read,
                        isProjectConnectedToRoad = !project?.token.isNullOrEmpty()
                    ).also { state ->
                        _previousUiState.update {
                            // The baseline gets the loaded card, so hasChanged starts false, but
                            // with Edit mode; cancelAllChanges therefore leaves the screen in
                            // Edit.
                            it.copy(
                                projectCardUi = state.projectCardUi,
                                surveyDomain = selectedSurvey,
                                screenState = ProjectScreenState.Edit(survey.value),
                                isProjectConnectedToRoad = state.isProjectConnectedToRoad,
                            )
                        }
                    }
                } else {
                    // For a new project, only the baseline's survey and mode change. Its card
                    // stays the default ProjectCardUiState card, whose surveyId is
                    // STANDARD_SURVEY_ID.
                    _previousUiState.update {
                        it.copy(
                            surveyDomain = selectedSurvey,
                            screenState = ProjectScreenState.Edit(survey.value),
                        )
                    }
                    // A new project opens in Edit mode, with the default survey's id written into
                    // the card.
                    ProjectCardUiState(
                        projectCardUi = oldValue.projectCardUi.copy(
                            surveyId = selectedSurvey.id
                        ),
                        surveyDomain = selectedSurvey,
                        screenState = ProjectScreenState.Edit(survey.value)
                    )
                }

                if (_uiState.compareAndSet(oldValue, newValue)) {
                    break
                }
            }
        }
    }

    /**
     * Returns the mutable flow itself, so callers can both read and set the import flag.
     */
    fun isForImportFromIndorRoad(): MutableStateFlow<Boolean> = isForImportFromIndorRoad

    /**
     * The use case receives the card id and server URL and returns the resulting active flag,
     * which is written into the card. The loop repeats the use case call whenever _uiState changed
     * in between.
     */
    private fun setProjectAsActive() = viewModelScope.launch {
        while (true) {
            val actualState = _uiState.value
            val actualIsActive = setProjectAsActiveUseCase(
                projectId = uiState.value.projectCardUi.id,
                projectUrl = actualState.projectCardUi.urlIndorRoadServer
            )
            Log.d("isActive", actualIsActive.toString())
            val newState = actualState.copy(
                projectCardUi = actualState.projectCardUi.copy(
                    isActive = actualIsActive
                )
            )

            val isUpdateSuccessful = _uiState.compareAndSet(actualState, newState)

            if (isUpdateSuccessful) {
                break
            }
        }
    }

    /**
     * The name is stored untrimmed while typing; doSaveAsync trims it in state after a successful
     * save.
     */
    private fun setName(newValue: String) {
        _uiState.update {
            it.copy(
                projectCardUi = it.projectCardUi.copy(
                    name = newValue
                )
            )
        }
    }

    /**
     * The URL is kept as typed; doLogin adds the trailing slash when it connects.
     */
    private fun setUrl(newValue: String) {
        _uiState.update {
            it.copy(
                projectCardUi = it.projectCardUi.copy(
                    urlIndorRoadServer = newValue
                )
            )
        }
    }

    /**
     * Login and password live in authDomain, outside the card. They do not count toward hasChanged
     * and are not passed to saveProjectUseCase.
     */
    private fun setLogin(newValue: String) {
        _uiState.update {
            it.copy(authDomain = it.authDomain.copy(login = newValue))
        }
    }

    private fun setPass(newValue: String) {
        _uiState.update {
            it.copy(authDomain = it.authDomain.copy(password = newValue))
        }
    }

    /**
     * Flips the flag based on the current value at the moment of the update.
     */
    private fun revertPassHidden() {
        _uiState.update {
            it.copy(isPasswordHidden = !_uiState.value.isPasswordHidden)
        }
    }

    /**
     * Only the card's token is cleared. The empty value reaches storage on the next Save, which
     * passes the whole card.
     */
    private fun doDeleteToken() {
        _uiState.update {
            it.copy(projectCardUi = it.projectCardUi.copy(token = ""))
        }
    }

    /**
     * startComment is the only comment field edited here; finishComment has no setter in this view
     * model.
     */
    private fun setProjectComment(newValue: String) {
        _uiState.update {
            it.copy(projectCardUi = it.projectCardUi.copy(startComment = newValue))
        }
    }

    /**
     * Switching the connection off also wipes the URL, token and credentials through
     * cancelConnectionToIndor; switching it on changes only the flag.
     */
    private fun setConnectedToRoad(newValue: Boolean) {
        _uiState.update { it.copy(isProjectConnectedToRoad = newValue) }
        if (!newValue) {
            cancelConnectionToIndor()
        }
    }

    /**
     * Keeps the card's surveyId and the selected SurveyDomain in step, so the saved id matches
     * what the screen shows.
     */
    private fun selectSurvey(survey: SurveyDomain) {
        _uiState.update {
            it.copy(
                projectCardUi = it.projectCardUi.copy(surveyId = survey.id),
                surveyDomain = survey
            )
        }
    }

    /**
     * Decides from the mode in uiState, which may be a forced Read, and writes the flipped mode
     * into _uiState.
     */
    private fun changeUiMode() {
        while (true) {
            val actualState = _uiState.value
            val actualUiMode = uiState.value.screenState

            val newUiMode = when (actualUiMode) {
                is ProjectScreenState.Read -> {
                    // Leaving Read clears the work status. The SUCCEEDED rule in uiState then no
                    // longer forces Read, and the next save judges import only by the card's own
                    // flag.
                    this.workInfoStatus.update { null }
                    // Set isForImportFromIndorRoad to false here
                    this.isForImportFromIndorRoad.update { false }
                    ProjectScreenState.Edit(survey.value)
                }

                is ProjectScreenState.Edit -> ProjectScreenState.Read
            }
            val newState = actualState.copy(
                screenState = newUiMode
            )

            val isUpdateSuccessful = _uiState.compareAndSet(actualState, newState)

            if (isUpdateSuccessful) {
                break
            }
        }
    }

    /**
     * Dialog visibility is not kept in state; each call sends a one-shot effect carrying the
     * requested DialogState.
     */
    private fun showOrHideDialog(dialogState: DialogState) {
        setEffect(ProjectCardEffect.ShowDialog(dialogState))
    }


    /**
     * Reads the URL and credentials from uiState and calls the connect use case. On success, it
     * stores the normalized URL and the received token in the card and clears authError; on
     * failure, it writes the exception message into authError. Nothing is saved here; the token
     * reaches storage on Save.
     */
    private fun doLogin() = viewModelScope.launch {
        val uiUrl = uiState.value.projectCardUi.urlIndorRoadServer
        val fixedUrl = fixUrl(uiUrl)
        val authDomain = uiState.value.authDomain
        val result = connectToRoadUseCase.invoke(
            fixedUrl,
            authDomain,
        )
        result.onSuccess { receivedToken ->
            _uiState.update { actualState ->
                actualState.copy(
                    projectCardUi = actualState.projectCardUi.copy(
                        urlIndorRoadServer = fixedUrl,
                        token = receivedToken
                    ),
                    authDomain = actualState.authDomain.copy(
                        authError = ""
                    )
                )
            }
        }
        result
            .onFailure { error ->
                _uiState.update { actualState ->
                    actualState.copy(
                        authDomain = actualState.authDomain.copy(
                            authError = "Ошибка: ${error.message}"
                        )
                    )
                }
            }
    }

    /**
     * Guarantees a trailing slash: "abc" becomes "abc/", a value already ending in / is returned
     * unchanged, and an empty string becomes "/".
     */
    private fun fixUrl(uiUrl: String): String {
        return if (uiUrl.endsWith("/")) {
            uiUrl
        } else {
            "$uiUrl/"
        }
    }

    /**
     * Saves the card with updatedTs set to now. The imported flag is set if the card was opened
     * for import or is already imported. Returns the Result so reduce can await it.
     */
    private fun doSaveAsync() = viewModelScope.async {
        val projectUi = uiState.value.projectCardUi
        val isImportedFromIndorRoad =
            isForImportFromIndorRoad.value
                    || uiState.value.projectCardUi.isImportedFromIndorRoad

        val updatedProjectUi = projectUi.copy(
            updatedTs = ZonedDateTime.now(),
            isImportedFromIndorRoad = isImportedFromIndorRoad,
        )

        val result = saveProjectUseCase(
            updatedProjectUi,
        )

        // The use case yields an id. A value of -1 keeps the card's current id, and any other
        // value replaces it, so a new project receives its stored id.
        result.onSuccess { newId ->
            while (true) {
                val actualState = _uiState.value
                val projectCardUi =
                    if (newId != -1) updatedProjectUi.copy(id = newId)
                    else updatedProjectUi
                // The card in state is replaced by the saved copy, not merged with edits made
                // during the save; only here is the name trimmed. While the card is open for
                // import, the screen keeps its mode; otherwise it returns to Read.
                val newState = actualState.copy(
                    projectCardUi = projectCardUi.copy(
                        name = updatedProjectUi.name.trim()
                    ),
                    screenState = if (isForImportFromIndorRoad.value) actualState.screenState
                    else ProjectScreenState.Read
                )

                if (_uiState.compareAndSet(actualState, newState)) {
                    break
                }
            }

            // The saved state becomes the baseline, so hasChanged turns false and cancelAllChanges
            // now reverts to this point.
            _previousUiState.update { _uiState.value }
        }.onFailure {
            // On failure, the exception message is shown, or a fixed fallback text when the
            // message is null; the state is left as it was.
            setEffect(
                ProjectCardEffect.ShowSnackbar(
                    UiText.DynamicString(it.message ?: "Неизвестная ошибка"),
                    snackbarState = SnackbarStateV2.Error
                )
            )
        }
        result
    }

    /**
     * Passes the card from _uiState to the delete use case and leaves the state here unchanged.
     */
    private fun deleteProject() = viewModelScope.launch {
        deleteProjectUseCase(_uiState.value.projectCardUi)
    }

    /**
     * Restores the whole baseline state, not just the card: survey, screen mode, login fields and
     * flags revert too. After a stored project loads, the baseline mode is Edit.
     */
    private fun cancelAllChanges() {
        while (true) {
            val actualState = _uiState.value
            val newState = _previousUiState.value

            val isUpdateSuccessful = _uiState.compareAndSet(actualState, newState)

            if (isUpdateSuccessful) {
                break
            }
        }
    }

    /**
     * Empties the URL and token, resets credentials and their error, hides the password and clears
     * the requesting flag.
     */
    private fun cancelConnectionToIndor() {
        while (true) {
            val actualState = _uiState.value
            val upd = _uiState.value.projectCardUi.copy(urlIndorRoadServer = "", token = "")

            val newState = _uiState.value.copy(
                projectCardUi = upd,
                authDomain = AuthDomain(),
                isPasswordHidden = true,
                isRequestingToken = false
            )

            val isUpdateSuccessful = _uiState.compareAndSet(actualState, newState)

            if (isUpdateSuccessful) {
                break
            }
        }
    }

    /**
     * Called from outside with the background status text; uiState recombines immediately.
     */
    fun receiveWorkInfoStatus(workInfo: String) {
        workInfoStatus.update { workInfo }
    }

    /**
     * Called from outside; while the value is true, a SUCCEEDED status no longer switches the
     * screen to Read.
     */
    fun receiveNeededReImportFromIndorRoad(value: Boolean) {
        this.neededReImportFromIndorRoad.update { value }
    }

    /**
     * Hands the id to the use case. uiState reports isImportCompleted as true only while the
     * imported-id flow emits 0.
     */
    private fun setProjectAsImported(projectId: Int) = viewModelScope.launch {
        setImportedProjectIdUseCase.invoke(projectId)
    }

    /**
     * Compares calendar dates only, each in its own zone. Period.between(start, finish) is
     * negative when the start falls after the finish. A start five days after the finish gives
     * minus five days, so the start is set to the finish value and an error snackbar follows. The
     * same day at a later hour gives a zero period and is accepted.
     */
    private fun setStartDate(time: ZonedDateTime) {
        val finishDate = uiState.value.projectCardUi.finishDate
        if (finishDate != null) {
            val period = Period.between(time.toLocalDate(), finishDate.toLocalDate())
            if (!period.isNegative) {
                _uiState.update {
                    it.copy(
                        projectCardUi = it.projectCardUi.copy(startDate = time)
                    )
                }
            } else {
                _uiState.update {
                    it.copy(
                        projectCardUi = it.projectCardUi.copy(startDate = finishDate)
                    )
                }
                setEffect(
                    ProjectCardEffect.ShowSnackbar(
                        message = UiText.DynamicString("Дата начала обследования не может быть больше даты окончания"),
                        snackbarState = SnackbarStateV2.Error
                    )
                )
            }
        } else {
            // With no finish date, any start is accepted.
            _uiState.update {
                it.copy(
                    projectCardUi = it.projectCardUi.copy(startDate = time)
                )
            }
        }
    }

    /**
     * Mirror of setStartDate, without a null case because startDate is never null. A finish before
     * the start day is replaced by the start value and an error snackbar is shown; the same day is
     * accepted.
     */
    private fun setFinishDate(time: ZonedDateTime) {
        val period =
            Period.between(uiState.value.projectCardUi.startDate.toLocalDate(), time.toLocalDate())
        if (!period.isNegative) {
            _uiState.update {
                it.copy(
                    projectCardUi = it.projectCardUi.copy(finishDate = time)
                )
            }
        } else {
            _uiState.update {
                it.copy(
                    projectCardUi = it.projectCardUi.copy(
                        finishDate = uiState.value.projectCardUi.startDate
                    )
                )
            }
            setEffect(
                ProjectCardEffect.ShowSnackbar(
                    message = UiText.DynamicString("Дата окончания обследования не может быть меньше даты начала"),
                    snackbarState = SnackbarStateV2.Error
                )
            )
        }
    }

    companion object {

        private const val TAG = "ProjectCardViewModel"
    }
}
