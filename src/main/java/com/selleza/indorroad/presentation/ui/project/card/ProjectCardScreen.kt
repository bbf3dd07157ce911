/*
 * Shows one project either as a read-only card or as an edit form, depending on the screen state
 * held by ProjectCardViewModel. ProjectCardScreen collects the view model's flows and builds
 * remembered actions for save, delete, login, import and back. Those actions send
 * ProjectCardIntent values or hand the work to runner objects, and the results reach the two
 * stateless layouts as plain values and callbacks. The dialog state is owned here but only written
 * by ProjectCardEffectCollector, so the screen asks the view model to show or hide a dialog rather
 * than setting it itself. Leaving the screen always goes through the three callbacks the caller
 * passes in.
 */
package com.selleza.indorroad.presentation.ui.project.card

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.components.diaog.CustomAlertDialogWithDismissAndConfirm
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.core.ui.components.parts.Spacer
import com.selleza.indorroad.core.ui.components.parts.SpacerBig
import com.selleza.indorroad.core.ui.components.topbar.DeleteAction
import com.selleza.indorroad.core.ui.components.topbar.EditAction
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Stateful entry point that wires the view model to the UI. It chooses between the edit form and
 * the read-only card on every recomposition from uiState.screenState. Any other screen state draws
 * nothing and ignores system back.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun ProjectCardScreen(
    onBackClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onImportClick: (projectId: Int, data: String) -> Unit,
) {
    // Resolved through Koin for the current ViewModelStoreOwner, so recompositions and
    // configuration changes reuse the same instance.
    val viewModel = koinViewModel<ProjectCardViewModel>()
    // The State object is kept alongside the delegated value because ProjectCardImportRunner
    // receives the holder itself. It can then read the state at the moment it needs it, rather
    // than a value captured when a lambda was built.
    val uiStateHolder = viewModel.uiState.collectAsState()
    val uiState by uiStateHolder
    // Reads as false until the flow emits, so the save button starts disabled and back needs no
    // confirmation at first.
    val hasChanged by viewModel.hasChanged.collectAsState(false)
    // No initial value is passed, so the returned flow is a StateFlow whose current value is used
    // on the first composition.
    val isForImportFromIndorRoad by viewModel.isForImportFromIndorRoad().collectAsState()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }
    // One holder is shared by the delete runner, the effect collector and the edit form. Each of
    // them sees the same snackbar status.
    val snackBarStateHolder = remember { mutableStateOf<SnackbarStateV2>(SnackbarStateV2.Idle) }
    val snackBarState by snackBarStateHolder
    // Purely local UI flag. It is true only while the login coroutine below waits for the view
    // model.
    var isRequestingToken by remember { mutableStateOf(false) }

    // A successful save itself leaves Edit mode; a failed one keeps the edits on screen.
    val saveProject: () -> Unit = remember {
        {
            // A new runner is built for every save, so no state carries over between two saves.
            ProjectCardSaveRunner(viewModel).run()
        }
    }
    // Runs in the composition's scope, so the deletion coroutine is cancelled if the screen leaves
    // composition before it ends.
    val deleteProject: () -> Unit = remember {
        {
            coroutineScope.launch {
                // The deleting snackbar is shown until the deletion has finished, then
                // onDeleteClick leaves the screen.
                ProjectCardDeleteRunner(viewModel, snackBarHostState, onDeleteClick, snackBarStateHolder)
                    .run(this)
            }
        }
    }
    // reduce returns a Job here, and join() suspends until that intent has been processed. The
    // flag therefore covers the whole token request, not just the dispatch.
    val doLogin: () -> Unit = remember {
        {
            coroutineScope.launch {
                isRequestingToken = true
                // The view model reads the credentials and URL from its current state.
                viewModel.reduce(ProjectCardIntent.Login).join()
                isRequestingToken = false
            }
        }
    }

    // Only the name is required. An empty name blocks saving, while a name made of spaces counts
    // as filled.
    val isAllRequiredFieldsFill by remember { derivedStateOf { uiState.projectCardUi.name.isNotEmpty() } }
    // Both conditions must hold. For example, an existing project named "A" with no edits has
    // hasChanged false, so Save stays disabled.
    val isSaveEnabled by remember { derivedStateOf { isAllRequiredFieldsFill && hasChanged } }
    // Unsaved changes or a running import need a confirmation before leaving the screen.
    val backClickPressed: () -> Unit = remember {
        {
            // Takes one snapshot so the log line and the checks below see the same state.
            val uiState = uiState
            Log.i("projectScreen", "${uiState.workInfoStatus}  ${uiState.projectCardUi.id != 0}")
            // For example, if an import is running (workInfoStatus is not null), even an unchanged
            // project asks for confirmation before leaving.
            if (hasChanged || uiState.workInfoStatus != null) {
                viewModel.reduce(ProjectCardIntent.ShowOrHideDialog(DialogState.EXIT_CONFIRMATION))
            } else {
                // With no pending changes, an existing project in Edit mode (id 5) goes back to
                // Read mode. A new project (id 0) leaves the screen.
                when {
                    uiState.screenState is ProjectScreenState.Edit && uiState.projectCardUi.id != 0 ->
                        viewModel.reduce(ProjectCardIntent.ChangeUiMode)
                    else -> onBackClick()
                }
            }
        }
    }
    // The argument is the title passed on to the import screen. Callers pass either the IMPORT or
    // the SYNC scenario title.
    val importProject: (String) -> Unit = remember {
        { importScreenTopBarTitle ->
            coroutineScope.launch {
                // The project is saved first, so the import gets the id of the saved project.
                ProjectCardImportRunner(viewModel, onImportClick, importScreenTopBarTitle, uiStateHolder).run()
            }
        }
    }

    // Intercepts every system back press while the screen is shown. Edit mode goes through the
    // same confirmation logic as the top bar, and Read mode leaves at once.
    BackHandler {
        when (uiState.screenState) {
            is ProjectScreenState.Edit -> backClickPressed()
            is ProjectScreenState.Read -> onBackClick()
            else -> {}
        }
    }

    // Changes only when the effect collector below receives ShowDialog. hideDialog asks the
    // view model instead of writing this value directly.
    val dialogStateHolder = remember { mutableStateOf(DialogState.HIDDEN) }
    // Read by the when below, so each change recomposes the matching dialog or removes it.
    val dialogState by dialogStateHolder
    // Not remembered, so a new lambda is built on each recomposition. It behaves the same every
    // time.
    val hideDialog: () -> Unit = {
        viewModel.reduce(ProjectCardIntent.ShowOrHideDialog(DialogState.HIDDEN))
    }

    // Only one dialog can be shown at a time, because a single enum value selects it. HIDDEN and
    // any other value draw nothing.
    when (dialogState) {
        DialogState.SAVE -> CustomAlertDialogWithDismissAndConfirm(
            titleText = stringResource(id = R.string.save_project_question),
            contentText = stringResource(id = R.string.save_new_changes_question),
            confirmFunction = {
                if (isAllRequiredFieldsFill) {
                    // If the name is empty when confirmed, the dialog just closes and nothing is
                    // saved.
                    saveProject()
                }
                hideDialog()
            },
            dismissFunction = hideDialog,
            disMissRequest = hideDialog,
        )

        // Deletion starts first, and the dialog is hidden right after the coroutine is launched,
        // not after the deletion finishes.
        DialogState.DELETE -> CustomAlertDialogWithDismissAndConfirm(
            titleText = stringResource(id = R.string.delete_project_question),
            contentText = stringResource(id = R.string.are_you_sure_you_want_to_delete_project),
            confirmFunction = {
                deleteProject()
                hideDialog()
            },
            dismissFunction = hideDialog,
            disMissRequest = hideDialog,
        )

        // Confirming discards the edits. What happens next depends on whether the project is new,
        // being imported, or already stored.
        DialogState.EXIT_CONFIRMATION -> {
            val onConfirmClick = {
                val uiState = uiState
                when (uiState.screenState) {
                    is ProjectScreenState.Edit -> {
                        Log.i(
                            "ProjectExitConfirmation",
                            "ProjectCardScreen: $isForImportFromIndorRoad",
                        )
                        // Cases: id 0 leaves the screen; an import draft is deleted and then the
                        // screen is left; an existing project such as id 7 stays on screen. In
                        // every Edit case the changes are then cancelled and the mode is switched
                        // back.
                        when {
                            uiState.projectCardUi.id == 0 -> onBackClick()
                            isForImportFromIndorRoad -> {
                                // The draft made for the import is removed, so abandoning the
                                // import leaves no half-filled project behind.
                                viewModel.reduce(ProjectCardIntent.Delete)
                                onBackClick()
                            }
                        }
                        // These run even after onBackClick, so the view model is reset and out of
                        // Edit mode whichever branch was taken.
                        viewModel.reduce(ProjectCardIntent.CancelAllChanges)
                        // This is the same intent Read mode uses to enter Edit; here it returns
                        // the card to Read mode.
                        viewModel.reduce(ProjectCardIntent.ChangeUiMode)
                    }
                    else -> {}
                }
                hideDialog()
            }
            TypedCustomAlertDialog(
                dialogState = DialogState.EXIT_CONFIRMATION,
                confirmFunction = onConfirmClick,
                disMissRequest = hideDialog,
                dismissFunction = hideDialog,
            )
        }
        // The project is marked as imported before the import starts. Later presses of the import
        // button in Edit mode then go straight to a sync.
        DialogState.IMPORT_CONFIRMATION -> {
            val onConfirmClick = {
                viewModel.reduce(ProjectCardIntent.SetProjectAsImported(uiState.projectCardUi.id))
                importProject(SYNC_WITH_INDORROAD_SCENARIO.IMPORT.syncTitle)
                hideDialog()
            }
            TypedCustomAlertDialog(
                dialogState = DialogState.IMPORT_CONFIRMATION,
                confirmFunction = onConfirmClick,
                disMissRequest = hideDialog,
                dismissFunction = hideDialog,
            )
        }
        // Confirmed from Read mode when the road objects were updated, then runs the sync
        // scenario.
        DialogState.SYNCHRONIZATION_CONFIRMATION -> {
            val onConfirmClick = {
                importProject(SYNC_WITH_INDORROAD_SCENARIO.SYNC.syncTitle)
                hideDialog()
            }
            TypedCustomAlertDialog(
                dialogState = DialogState.SYNCHRONIZATION_CONFIRMATION,
                confirmFunction = onConfirmClick,
                disMissRequest = hideDialog,
                dismissFunction = hideDialog,
            )
        }
        else -> {}
    }

    // Keyed on Unit, so collection starts once when the screen enters composition and stops when
    // it leaves. It keeps the callbacks and context captured at that first start.
    LaunchedEffect(Unit) {
        // collect receives the collector object itself. That object handles each effect:
        // navigation, snackbars and the dialog state written into dialogStateHolder.
        viewModel.effect.collect(
            ProjectCardEffectCollector(
                onBackClick = onBackClick,
                onDeleteClick = onDeleteClick,
                onImportClick = onImportClick,
                snackBarHostState = snackBarHostState,
                context = context,
                dialogState = dialogStateHolder,
                snackBarState = snackBarStateHolder,
            )
        )
    }

    // Binding state in the when gives a smart cast, so the Edit branch can read state.surveyList.
    val uiStateLocal = uiState
    when (val state = uiStateLocal.screenState) {
        is ProjectScreenState.Edit -> ProjectEditScreenStateless(
            isNewProject = uiStateLocal.projectCardUi.id == 0,
            projectName = uiStateLocal.projectCardUi.name,
            isProjectConnectedToRoad = uiStateLocal.isProjectConnectedToRoad,
            projectIndorRoadUrl = uiStateLocal.projectCardUi.urlIndorRoadServer,
            isProjectHasToken = uiStateLocal.projectCardUi.token.isNotEmpty(),
            isRequestingToken = isRequestingToken,
            authLogin = uiStateLocal.authDomain.login,
            authPass = uiStateLocal.authDomain.password,
            isPasswordHidden = uiStateLocal.isPasswordHidden,
            authError = uiStateLocal.authDomain.authError,
            survey = uiStateLocal.surveyDomain,
            startDate = uiStateLocal.projectCardUi.startDate,
            finishDate = uiStateLocal.projectCardUi.finishDate,
            isImportedFromIndorRoad = uiStateLocal.projectCardUi.isImportedFromIndorRoad,
            onPrjNameChange = { viewModel.reduce(ProjectCardIntent.SetName(it)) },
            onPrjUrlChange = { viewModel.reduce(ProjectCardIntent.SetUrl(it)) },
            onLoginChange = { viewModel.reduce(ProjectCardIntent.SetLogin(it)) },
            onPassChange = { viewModel.reduce(ProjectCardIntent.SetPassword(it)) },
            onPrjConnectedChange = { viewModel.reduce(ProjectCardIntent.SetConnectedToRoad(it)) },
            onDeleteTokenClicked = { viewModel.reduce(ProjectCardIntent.DeleteToken) },
            onPasswordVisibilityChange = { viewModel.reduce(ProjectCardIntent.RevertPasswordHidden) },
            comment = uiStateLocal.projectCardUi.startComment,
            onCommentChanged = { viewModel.reduce(ProjectCardIntent.SetProjectComment(it)) },
            surveyList = state.surveyList,
            onSurveysTypeChange = { viewModel.reduce(ProjectCardIntent.SelectSurvey(it)) },
            onBackClick = backClickPressed,
            onLoginClick = doLogin,
            onSaveClick = { viewModel.reduce(ProjectCardIntent.ShowOrHideDialog(DialogState.SAVE)) },
            onDeleteClick = { viewModel.reduce(ProjectCardIntent.ShowOrHideDialog(DialogState.DELETE)) },
            onImportFromIndorRoadClick = remember {
                {
                    // The check reads uiState when clicked, not when the lambda was remembered,
                    // because the delegated property reads the holder's current value.
                    coroutineScope.launch {
                        // A project already imported syncs at once. Otherwise the first import
                        // needs confirmation and then goes through IMPORT_CONFIRMATION.
                        if (uiState.projectCardUi.isImportedFromIndorRoad) {
                            importProject(SYNC_WITH_INDORROAD_SCENARIO.SYNC.syncTitle)
                        } else {
                            viewModel.reduce(
                                ProjectCardIntent.ShowOrHideDialog(DialogState.IMPORT_CONFIRMATION),
                            )
                        }
                    }
                }
            },
            snackBarHostState = snackBarHostState,
            snackBarState = snackBarState,
            workInfoStatus = uiStateLocal.workInfoStatus,
            isImportCompleted = uiStateLocal.isImportCompleted,
            isSaveEnabled = isSaveEnabled,
            hasChanged = hasChanged,
            isForImportFromIndorRoad = isForImportFromIndorRoad,
            onStartDateClick = { viewModel.reduce(ProjectCardIntent.SetStartDate(it)) },
            onFinishDateClick = { viewModel.reduce(ProjectCardIntent.SetFinishDate(it)) },
        )
        is ProjectScreenState.Read -> ProjectCardScreenStateless(
            project = uiStateLocal.projectCardUi,
            survey = uiStateLocal.surveyDomain.name,
            isActive = uiStateLocal.projectCardUi.isActive,
            onBackClick = onBackClick,
            onEditClick = { viewModel.reduce(ProjectCardIntent.ChangeUiMode) },
            onActiveClick = { viewModel.reduce(ProjectCardIntent.SetProjectAsActive) },
            onSyncIndorRoadClick = remember {
                {
                    // When isImportedRoadObjectsUpdated is set, the user must confirm before the
                    // sync. Otherwise the sync starts at once with the SYNC title.
                    if (uiState.projectCardUi.isImportedRoadObjectsUpdated) {
                        viewModel.reduce(
                            ProjectCardIntent.ShowOrHideDialog(DialogState.SYNCHRONIZATION_CONFIRMATION),
                        )
                    } else {
                        importProject(SYNC_WITH_INDORROAD_SCENARIO.SYNC.syncTitle)
                    }
                }
            },
            onDeleteClick = { viewModel.reduce(ProjectCardIntent.ShowOrHideDialog(DialogState.DELETE)) },
            snackBarHostState = snackBarHostState,
        )
        else -> {}
    }
}

/**
 * Read-only layout of a stored project: a top bar with edit and delete, a snackbar host, and the
 * content built from the project's fields. It holds no state of its own; every action is passed
 * in.
 */
@Composable
private fun ProjectCardScreenStateless(
    project: ProjectCardUi,
    survey: String,
    isActive: Boolean,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onActiveClick: () -> Unit,
    onSyncIndorRoadClick: () -> Unit,
    onDeleteClick: () -> Unit,
    snackBarHostState: SnackbarHostState,
) {
    Scaffold(
        topBar = {
            ProjectCardScreenTopBar(
                onBackClick = onBackClick,
                onEditClick = onEditClick,
                onDeleteClick = onDeleteClick,
            )
        },
        snackbarHost = {
            SnackbarHost(snackBarHostState) { snackbarData ->
                Snackbar(
                    action = {
                        snackbarData.visuals.actionLabel?.let { label ->
                            TextButton(onClick = { snackBarHostState.currentSnackbarData?.dismiss() }) {
                                // The action button calls dismiss rather than performAction, so a
                                // showSnackbar call waiting on this snackbar resumes with
                                // Dismissed, not ActionPerformed.
                                Text(label)
                            }
                        }
                    },
                ) {
                    // A snackbar without an action label shows only this message, because the let
                    // above draws nothing when the label is null.
                    Text(snackbarData.visuals.message)
                }
            }
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) { paddingValues ->
        ProjectCardScreenContent(
            modifier = Modifier.padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding(),
            ),
            survey = survey,
            projectName = project.name,
            startProjectDate = project.startDate,
            endProjectDate = project.finishDate,
            comment = project.startComment,
            urlIndorRoadServer = project.urlIndorRoadServer,
            isActive = isActive,
            onActiveClick = onActiveClick,
            isImportedFromIndorRoad = project.isImportedFromIndorRoad,
            onSyncIndorRoadClick = onSyncIndorRoadClick,
        )
    }
}


/**
 * In Read mode both the delete and edit actions are always shown, whatever the project's import
 * status.
 */
@Composable
private fun ProjectCardScreenTopBar(
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    SingleLevelAppBar(
        title = stringResource(R.string.project),
        onBackClick = onBackClick,
        actions = {
            DeleteAction(onDeleteClick = onDeleteClick)
            EditAction(onEditClick = onEditClick)
        },
    )
}

/**
 * Stateless edit form. It passes every value and callback on to ProjectEditContent and adds only
 * the top bar and snackbar host. That keeps it usable from previews without a view model.
 */
@Composable
internal fun ProjectEditScreenStateless(
    isNewProject: Boolean,
    projectName: String,
    isProjectConnectedToRoad: Boolean,
    projectIndorRoadUrl: String,
    isProjectHasToken: Boolean,
    isRequestingToken: Boolean,
    authLogin: String,
    authPass: String,
    isPasswordHidden: Boolean,
    authError: String?,
    survey: SurveyDomain,
    isImportedFromIndorRoad: Boolean,
    startDate: ZonedDateTime,
    finishDate: ZonedDateTime?,
    onPrjNameChange: (String) -> Unit,
    onPrjUrlChange: (String) -> Unit,
    onLoginChange: (String) -> Unit,
    onPassChange: (String) -> Unit,
    onPrjConnectedChange: (Boolean) -> Unit,
    onDeleteTokenClicked: () -> Unit,
    onPasswordVisibilityChange: () -> Unit,
    comment: String,
    onCommentChanged: (String) -> Unit,
    surveyList: List<SurveyDomain>,
    onSurveysTypeChange: (SurveyDomain) -> Unit,
    onBackClick: () -> Unit,
    onLoginClick: () -> Unit,
    onSaveClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onImportFromIndorRoadClick: () -> Unit,
    snackBarHostState: SnackbarHostState,
    snackBarState: SnackbarStateV2,
    workInfoStatus: String?,
    isImportCompleted: Boolean,
    isSaveEnabled: Boolean,
    hasChanged: Boolean,
    isForImportFromIndorRoad: Boolean,
    onStartDateClick: (ZonedDateTime) -> Unit,
    onFinishDateClick: (ZonedDateTime) -> Unit
){
    // Unlike the read-only card, the content gets the whole paddingValues, start and end included.
    Scaffold(
        topBar = {
            // Existing projects get the "change" title and a delete action; new or imported ones do not
            ProjectEditTopBar(
                if (isNewProject || isForImportFromIndorRoad) stringResource(id = R.string.create_project)
                else stringResource(id = R.string.change_project),
                !isNewProject && !isForImportFromIndorRoad,
                onBackClick,
                onDeleteClick
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackBarHostState,
                snackbar = { snackbarData ->
                    Snackbar(snackbarData = snackbarData)
                }
            )
        },
        content = { paddingValues ->
            ProjectEditContent(
                paddingValues = paddingValues,
                projectName = projectName,
                isProjectConnectedToRoad = isProjectConnectedToRoad,
                projectIndorRoadUrl = projectIndorRoadUrl,
                isProjectHasToken = isProjectHasToken,
                isRequestingToken = isRequestingToken,
                authLogin = authLogin,
                authPass = authPass,
                isPasswordHidden = isPasswordHidden,
                authError = authError,
                isImportedFromIndorRoad = isImportedFromIndorRoad,
                startDate = startDate,
                finishDate = finishDate,
                onPrjNameChange = onPrjNameChange,
                onPrjConnectedChange = onPrjConnectedChange,
                onPrjUrlChange = onPrjUrlChange,
                onDeleteTokenClicked = onDeleteTokenClicked,
                onLoginChange = onLoginChange,
                onPassChange = onPassChange,
                onPasswordVisibilityChange = onPasswordVisibilityChange,
                comment = comment,
                onCommentChanged = onCommentChanged,
                surveyList = surveyList,
                survey = survey,
                onSurveysTypeChange = onSurveysTypeChange,
                onLoginClick = onLoginClick,
                onSaveClick = onSaveClick,
                onImportFromIndorRoadClick = onImportFromIndorRoadClick,
                onStartDateClick = onStartDateClick,
                onFinishDateClick = onFinishDateClick,
                workInfoStatus = workInfoStatus,
                isImportCompleted = isImportCompleted,
                isSaveEnabled = isSaveEnabled,
                hasChanged = hasChanged,
                isForImportFromIndorRoad = isForImportFromIndorRoad
            )
        }
    )
}

/**
 * Top bar for editing a project: title, back navigation and, if [deleteAction] is set, a delete action.
 */
@Composable
private fun ProjectEditTopBar(
    title: String,
    deleteAction: Boolean,
    onBackClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // The delete action appears only when deleteAction is true; back navigation is always present.
    SingleLevelAppBar(
        title = title,
        onBackClick = { onBackClick() },
        actions = {
            if (deleteAction) {
                DeleteAction(onClick = onDeleteClick)
            }
        },
    )
}

/**
 * Login and password fields with an optional error line and a connect button. enabled applies to
 * both fields and the button together, so one flag locks the whole block. onFocusChange runs on
 * any focus change of either field, whether it gains or loses focus.
 */
@Suppress("LongMethod")
@Composable
internal fun LoginPasswordRequestPart(
    authLogin: String,
    authPass: String,
    isPasswordHidden: Boolean,
    authError: String?,
    onLoginChange: (String) -> Unit,
    onPassChange: (String) -> Unit,
    onPasswordVisibilityChange: () -> Unit,
    onLoginClick: () -> Unit,
    onFocusChange: () -> Unit,
    enabled: Boolean,
) {
    // ImeAction.Next moves the keyboard on from the login to the password field.
    InputField(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { onFocusChange() },
        onTextChange = onLoginChange,
        label = stringResource(id = R.string.login),
        text = authLogin,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    )
    Spacer()
    InputField(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { onFocusChange() },
        onTextChange = onPassChange,
        label = stringResource(id = R.string.password),
        text = authPass,
        trailingIcon = {
            if (authPass.isNotEmpty()) {
                IconButton(onClick = { onPasswordVisibilityChange() }) {
                    // LoginPasswordVisibilityIcon returns a composable lambda, which is invoked
                    // here to draw the icon for the current hidden state.
                    LoginPasswordVisibilityIcon(isPasswordHidden)()
                }
            }
        },
        enabled = enabled,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        visualTransformation = if (isPasswordHidden) PasswordVisualTransformation() else VisualTransformation.None,
    )
    // Both null and an empty string hide the error block. The check also smart-casts authError to
    // String for the Text below.
    if (!authError.isNullOrEmpty()) {
        Spacer()
        Text(
            modifier = Modifier.padding(bottom = PADDING_MEDIUM),
            text = authError,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.error,
        )
        Spacer()
    }
    // The larger gap separates the fields, or the error, from the button whether or not an error
    // is shown.
    SpacerBig()
    // Starts the token request through onLoginClick. The credentials are not passed here; they
    // come from the values already sent through onLoginChange and onPassChange.
    AccentRoundedCornerButton(
        Modifier.fillMaxWidth(),
        enabled = enabled,
        text = stringResource(id = R.string.connect),
        onClick = onLoginClick,
    )
}

/**
 * Previews the edit form of a sample project on a foldable device.
 */
@Preview(device = Devices.FOLDABLE)
@Composable
private fun ProjectEditScreenPreview() {
    // Wrapped in the app theme, so colours and typography match the running app.
    IndorRoadTheme {
        ProjectCardScreenSingletons.lambda_5()
    }
}

/**
 * Previews the read-only card with a sample project. The survey name, isActive false and five
 * no-op callbacks are passed by position, in the order ProjectCardScreenStateless declares them.
 */
@Preview
@Composable
private fun ProjectCardScreenPreview() {
    // Only the fields the card shows are set; every other field takes the constructor's defaults.
    val project = ProjectCardUi(
        name = "geo.example: Организация",
        startComment = "Комментарий",
        urlIndorRoadServer = "https://geo.example/rest.Demo/1.0/",
        startDate = ZonedDateTime.now(),
    )
    // A new SnackbarHostState is made here without remember, which is enough for a static preview
    // that never shows a snackbar.
    IndorRoadTheme {
        ProjectCardScreenStateless(
            project,
            "Расширенное",
            false,
            {},
            {},
            {},
            {},
            {},
            SnackbarHostState(),
        )
    }
}
