package com.selleza.indorroad.presentation.ui.project.card

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.components.diaog.CustomAlertDialogWithDismissAndConfirm
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The screen branches on every screen mode and dialog state in one function.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun ProjectCardScreen(
    onBackClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onImportClick: (projectId: Int, data: String) -> Unit,
) {
    val viewModel = koinViewModel<ProjectCardViewModel>()
    val uiState by viewModel.uiState.collectAsState()
    // Starts as false until the flow emits. Until then saving is disabled and back skips the
    // unsaved-changes prompt.
    val hasChanged by viewModel.hasChanged.collectAsState(false)
    val isForImportFromIndorRoad by viewModel.isForImportFromIndorRoad().collectAsState()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }
    var snackBarState by remember { mutableStateOf<SnackbarStateV2>(SnackbarStateV2.Idle) }
    var isRequestingToken by remember { mutableStateOf(false) }

    // Save is issued before the mode switch, so the save runs on the edited data and only then
    // leaves Edit mode.
    val saveProject: () -> Unit = remember {
        {
            coroutineScope.launch {
                viewModel.reduce(ProjectCardIntent.Save)
                viewModel.reduce(ProjectCardIntent.ChangeUiMode)
            }
        }
    }
    val deleteProject: () -> Unit = remember {
        {
            coroutineScope.launch {
                // Delete returns the message that the snackbar shows. onDeleteClick is passed
                // along so the snackbar can call it.
                val message = viewModel.reduce(ProjectCardIntent.Delete)
                snackBarState = snackBarStateOf(snackBarHostState, message, onDeleteClick)
            }
        }
    }
    val doLogin: () -> Unit = remember {
        {
            coroutineScope.launch {
                // Stays true while the sign-in request runs. The edit screen receives it as
                // isRequestingToken.
                isRequestingToken = true
                // Reads the view model's current value at press time, so the credentials and URL
                // are the latest typed ones.
                viewModel.uiState.value.apply {
                    viewModel.reduce(
                        ProjectCardIntent.DoSignIn(
                            login = authDomain.login,
                            password = authDomain.password,
                            url = projectCardUi.urlIndorRoadServer,
                        ),
                    )
                }
                isRequestingToken = false
            }
        }
    }

    val isAllRequiredFieldsFill by remember { derivedStateOf { uiState.projectCardUi.name.isNotEmpty() } }
    // Saving needs both a non-empty name and at least one unsaved change.
    val isSaveEnabled by remember { derivedStateOf { isAllRequiredFieldsFill && hasChanged } }
    // Unsaved changes or a running import need a confirmation before leaving the screen.
    val backClickPressed: () -> Unit = remember {
        {
            // Copies the delegated state once so every check below reads the same snapshot. The
            // lambda is remembered without keys, yet uiState and hasChanged are delegated reads,
            // so each press still sees current values.
            val uiState = uiState
            Log.i("projectScreen", "${uiState.workInfoStatus}  ${uiState.projectCardUi.id != 0}")
            if (hasChanged || uiState.workInfoStatus != null) {
                viewModel.reduce(ProjectCardIntent.ShowOrHideDialog(DialogState.EXIT_CONFIRMATION))
            } else {
                // For an existing project (id not 0), Edit mode goes back to Read mode instead of
                // leaving. A new project has no Read view, so it leaves the screen.
                when {
                    uiState.screenState is ProjectScreenState.Edit && uiState.projectCardUi.id != 0 ->
                        viewModel.reduce(ProjectCardIntent.ChangeUiMode)
                    else -> onBackClick()
                }
            }
        }
    }
    val importProject: (String) -> Unit = remember {
        { importScreenTopBarTitle ->
            coroutineScope.launch {
                // The id is read when the coroutine runs. A project saved meanwhile therefore
                // passes its new id.
                val importedRoadId = uiState.projectCardUi.id
                onImportClick(importedRoadId, importScreenTopBarTitle)
            }
        }
    }

    // Edit mode goes through the confirmation checks and Read mode leaves at once. Any other
    // screen state consumes the back press and does nothing.
    BackHandler {
        when (uiState.screenState) {
            is ProjectScreenState.Edit -> backClickPressed()
            is ProjectScreenState.Read -> onBackClick()
            else -> {}
        }
    }

    // Changes only when the effect collector below receives ShowOrHideDialog. hideDialog asks the
    // view model instead of writing this value directly.
    var dialogState by remember { mutableStateOf(DialogState.HIDDEN) }
    val hideDialog = {
        viewModel.reduce(ProjectCardIntent.ShowOrHideDialog(DialogState.HIDDEN))
    }

    when (dialogState) {
        DialogState.SAVE -> CustomAlertDialogWithDismissAndConfirm(
            titleText = stringResource(id = R.string.save_project_question),
            contentText = stringResource(id = R.string.save_new_changes_question),
            confirmFunction = {
                if (isAllRequiredFieldsFill) {
                    saveProject()
                }
                hideDialog()
            },
            dismissFunction = hideDialog,
            disMissRequest = hideDialog,
        )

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

        DialogState.EXIT_CONFIRMATION -> {
            val onConfirmClick = {
                val uiState = uiState
                when (uiState.screenState) {
                    is ProjectScreenState.Edit -> {
                        Log.i(
                            "ProjectExitConfirmation",
                            "ProjectCardScreen: $isForImportFromIndorRoad",
                        )
                        // A project never saved (id 0) just leaves. One opened for import from
                        // IndorRoad is deleted, then left. Any other project stays on screen. In
                        // all three cases the edits are then discarded and the mode is switched.
                        when {
                            uiState.projectCardUi.id == 0 -> onBackClick()
                            isForImportFromIndorRoad -> {
                                viewModel.reduce(ProjectCardIntent.Delete)
                                onBackClick()
                            }
                        }
                        viewModel.reduce(ProjectCardIntent.CancelAllChanges)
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
        // The project is marked as imported before the import starts. After that, the edit
        // screen's import button syncs directly instead of asking again.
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

    // Keyed on Unit, so effects are collected once for the life of this composition and not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is ProjectCardEffect.SnackBarMessage -> snackBarState = snackBarOf(
                    snackBarHostState = snackBarHostState,
                    context = context,
                    message = effect.message,
                    clearMessage = effect.clearMessage,
                    isActionOnSuccess = effect.isActionOnSuccess,
                )
                ProjectCardEffect.BackToProjects -> onBackClick()
                is ProjectCardEffect.ShowOrHideDialog -> dialogState = effect.dialogState
                is ProjectCardEffect.ImportRoadObject ->
                    onImportClick.invoke(effect.idServer, effect.fileResourceQuery)
                ProjectCardEffect.BackWithDelete -> onDeleteClick()
            }
        }
    }

    val uiStateLocal = uiState
    // Binding screenState to a val lets the Edit branch smart-cast it and read state.surveyList.
    when (val state = uiStateLocal.screenState) {
        is ProjectScreenState.Edit -> ProjectEditScreenStateless(
            isNew = uiStateLocal.projectCardUi.id == 0,
            projectName = uiStateLocal.projectCardUi.name,
            isProjectConnectedToRoad = uiStateLocal.isProjectConnectedToRoad,
            projectUrl = uiStateLocal.projectCardUi.urlIndorRoadServer,
            projectToken = uiStateLocal.projectCardUi.token.isNotEmpty(),
            isRequestingToken = isRequestingToken,
            login = uiStateLocal.authDomain.login,
            password = uiStateLocal.authDomain.password,
            isPasswordHidden = uiStateLocal.isPasswordHidden,
            authError = uiStateLocal.authDomain.authError,
            surveyList = uiStateLocal.surveyDomain,
            startDate = uiStateLocal.projectCardUi.startDate,
            finishDate = uiStateLocal.projectCardUi.finishDate,
            isImportedFromIndorRoad = uiStateLocal.projectCardUi.isImportedFromIndorRoad,
            updateName = { viewModel.reduce(ProjectCardIntent.SetName(it)) },
            updateUrl = { viewModel.reduce(ProjectCardIntent.SetUrl(it)) },
            updateLogin = { viewModel.reduce(ProjectCardIntent.SetLogin(it)) },
            updatePassword = { viewModel.reduce(ProjectCardIntent.SetPassword(it)) },
            updateProjectConnectedToIndorRoad = { viewModel.reduce(ProjectCardIntent.SetConnectedToRoad(it)) },
            deleteToken = { viewModel.reduce(ProjectCardIntent.DeleteToken) },
            revertPasswordHidden = { viewModel.reduce(ProjectCardIntent.RevertPasswordHidden) },
            projectComment = uiStateLocal.projectCardUi.startComment,
            updateProjectComment = { viewModel.reduce(ProjectCardIntent.SetProjectComment(it)) },
            surveys = state.surveyList,
            selectSurvey = { viewModel.reduce(ProjectCardIntent.SelectSurvey(it)) },
            backClickPressed = backClickPressed,
            doLogin = doLogin,
            productionRelease = { viewModel.reduce(ProjectCardIntent.ShowOrHideDialog(DialogState.SAVE)) },
            delete = { viewModel.reduce(ProjectCardIntent.ShowOrHideDialog(DialogState.DELETE)) },
            importProject = remember {
                {
                    coroutineScope.launch {
                        // Projects already imported from IndorRoad sync without a prompt. Others
                        // must confirm the first import.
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
            workInfoState = uiStateLocal.workInfoStatus,
            isImportCompleted = uiStateLocal.isImportCompleted,
            isSaveEnabled = isSaveEnabled,
            isProjectChanged = hasChanged,
            isForImportFromIndorRoad = isForImportFromIndorRoad,
            updateStartDate = { viewModel.reduce(ProjectCardIntent.SetStartDate(it)) },
            updateFinishDate = { viewModel.reduce(ProjectCardIntent.SetFinishDate(it)) },
        )
        is ProjectScreenState.Read -> ProjectCardScreenStateless(
            projectCardUi = uiStateLocal.projectCardUi,
            projectName = uiStateLocal.surveyDomain.name,
            isActive = uiStateLocal.projectCardUi.isActive,
            backClickPressed = onBackClick,
            editProject = { viewModel.reduce(ProjectCardIntent.ChangeUiMode) },
            activateProject = { viewModel.reduce(ProjectCardIntent.SetProjectAsActive) },
            importProject = remember {
                {
                    // When the imported road objects were updated, the user confirms before
                    // syncing. Otherwise syncing starts directly.
                    if (uiState.projectCardUi.isImportedRoadObjectsUpdated) {
                        viewModel.reduce(
                            ProjectCardIntent.ShowOrHideDialog(DialogState.SYNCHRONIZATION_CONFIRMATION),
                        )
                    } else {
                        importProject(SYNC_WITH_INDORROAD_SCENARIO.SYNC.syncTitle)
                    }
                }
            },
            deleteProject = { viewModel.reduce(ProjectCardIntent.ShowOrHideDialog(DialogState.DELETE)) },
            snackbarHostState = snackBarHostState,
        )
        else -> {}
    }
}
