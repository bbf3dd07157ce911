/*
 * Builds the edit screen for a pipe template: it collects the view model's flows into Compose
 * state and renders a top bar, a snackbar host, one of four dialogs and a tabbed body. Save,
 * delete and back actions go through a single displayDialog value, so only one dialog is ever
 * shown and each button only changes that value or calls the view model. Validation errors travel
 * upward from the tab content through onSnackBarStateChanged into snackBarState, which both
 * triggers the snackbar and supplies its text. The stateless body receives the controllers and
 * callbacks and picks the tab content by tabState.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.edit

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.SnackbarState
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import com.selleza.indorroad.core.ui.components.topbar.CommonTopAppBar
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.presentation.ui.pipe.common.components.PipeDescriptionScrollableMenu
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.MainPartController
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.PortalController
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.SegmentController
import com.selleza.indorroad.presentation.ui.template.pipe.edit.main.MainPart
import com.selleza.indorroad.presentation.ui.template.pipe.edit.portal.Portal
import com.selleza.indorroad.presentation.ui.template.pipe.edit.segment.Segments
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Keeps every piece of screen state here and passes plain values and callbacks to
 * PipeTemplateScreenStateless, which holds no state of its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditTemplateScreen(
    onBackClicked: () -> Unit,
) {
    val viewModel = koinViewModel<EditTemplateViewModel>()
    val projectRoadAndSurvey by viewModel.projectRoadAndSurvey.collectAsState()
    // Kept as a State holder rather than only delegated, so lambdas remembered once, such as
    // createTemplate, can read the current uiState when they run instead of the value from the
    // first composition.
    val uiStateHolder = viewModel.uiState.collectAsState()
    val uiState by uiStateHolder
    val lastPipeId =
        viewModel.lastSavedPipeId
    val editMode = remember(uiState.editMode) { uiState.editMode }
    val templateName = remember(uiState.templateName) { uiState.templateName }
    val isTemplateChanged by viewModel.isTemplateChanged.collectAsState()
    val tabState by viewModel.tabState.collectAsState()
    val mainPartState by viewModel.mainPartController.state.collectAsState()
    val segments by viewModel.segmentsController.segments.collectAsState()
    val scheme by viewModel.segmentsController.scheme.collectAsState()
    // The index goes back to 0 whenever the segment count changes, and nothing else in this file
    // writes it.
    val currentSegmentIndex = remember(segments.size) { mutableIntStateOf(0) }
    val mode = remember(mainPartState.pipeInfo.mode) { mainPartState.pipeInfo.mode }
    val streamType = remember(mainPartState.pipeInfo.streamType) { mainPartState.pipeInfo.streamType }
    val scope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }
    val snackBarStateHolder = remember { mutableStateOf<SnackbarState>(SnackbarState.Idle) }
    var snackBarState by snackBarStateHolder
    // showSnackbar suspends until the snackbar is dismissed or times out, so snackBarState stays
    // an Error while it is visible and returns to Idle only afterwards. The text comes from
    // snackBarState in the snackbarHost content, not from the message passed here.
    LaunchedEffect(snackBarState) {
        if (snackBarState != SnackbarState.Idle) {
            snackBarHostState.showSnackbar("")
            snackBarState = SnackbarState.Idle
        }
    }

    // Mode, stream type and segments are all read through the state
    val isAllRequiredFieldsFill by remember {
        // For example, with mode and stream type set but one segment whose material is null, this
        // is false and the save flow sends the user to a tab instead of saving.
        derivedStateOf { mainPartState.pipeInfo.mode != null && mainPartState.pipeInfo.streamType != null && segments.all { it.material != null && it.sectionType != null } }
    }

    val isSaveEnabled by remember {
        // Save counts as enabled only if all required fields are filled and something has changed.
        // It colours the check icon but does not gate the click.
        derivedStateOf { isAllRequiredFieldsFill && isTemplateChanged }
    }

    // isNewTemplate is read at the moment the save finishes. A new template leaves the screen
    // after saving, while an existing one stays open.
    val createTemplate: () -> Unit = remember {
        {
            scope.launch {
                // Passes the State holders themselves, not their values, so submitTemplate can
                // read the latest uiState and post a snackbar state when it finishes.
                submitTemplate(viewModel, onBackClicked, uiStateHolder, snackBarStateHolder)
            }
        }
    }
    // stringResource is composable and cannot be called inside the remembered lambda, so the text
    // is resolved here during composition and captured.
    val unknownErrorString = stringResource(R.string.unknown_error)
    val deleteTemplate: () -> Unit = remember {
        {
            removeTemplate(viewModel, onBackClicked, unknownErrorString, snackBarStateHolder)
        }
    }

    // Controls which dialog is shown; every dialog button returns it to HIDDEN or moves it to
    // another state.
    var displayDialog by remember { mutableStateOf(DialogState.HIDDEN) }
    // Set to true when an Error snackbar is first shown, and never reset in this file, so it stays
    // true while the screen is in composition.
    var isValidationErrorHappened by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    when (displayDialog) {
        DialogState.HIDDEN -> {}
        DialogState.SAVE -> {
            TypedCustomAlertDialog(
                dialogState = DialogState.SAVE,
                title = stringResource(R.string.save_template) + "?",
                text = stringResource(R.string.save_new_changes_question),
                onDismiss = { displayDialog = DialogState.HIDDEN },
                onMiddleButtonClicked = { displayDialog = DialogState.HIDDEN },
                onSaveButtonClicked = {
                    if (!isAllRequiredFieldsFill) {
                        // If the name, mode and stream type are all present, the only thing still
                        // missing must be a segment's material or section type, so SEGMENTS is
                        // opened. For example, an empty name sends the user to MAIN_PART.
                        if (templateName != "" && mode != null && streamType != null) {
                            viewModel.changeTabState(TemplateTab.SEGMENTS)
                        } else {
                            viewModel.changeTabState(TemplateTab.MAIN_PART)
                        }
                        // Drops focus from any field being edited before the required-fields
                        // dialog replaces the save dialog.
                        focusManager.clearFocus()
                        displayDialog = DialogState.REQUIRED_FIELDS_NOT_FILLED
                    } else {
                        // Saving starts asynchronously and the dialog closes right away, without
                        // waiting for the result.
                        createTemplate()
                        displayDialog = DialogState.HIDDEN
                    }
                }
            )
        }

        DialogState.DELETE -> {
            TypedCustomAlertDialog(
                dialogState = DialogState.DELETE,
                title = stringResource(R.string.delete_template),
                text = stringResource(R.string.are_you_sure_you_want_to_delete_template),
                onSaveButtonClicked = {
                    deleteTemplate()
                    displayDialog = DialogState.HIDDEN
                },
                onMiddleButtonClicked = { displayDialog = DialogState.HIDDEN },
                onDismiss = { displayDialog = DialogState.HIDDEN }
            )
        }

        DialogState.REQUIRED_FIELDS_NOT_FILLED -> {
            TypedCustomAlertDialog(
                dialogState = DialogState.REQUIRED_FIELDS_NOT_FILLED,
                onSaveButtonClicked = { displayDialog = DialogState.HIDDEN },
                onDismiss = { displayDialog = DialogState.HIDDEN }
            )
        }

        DialogState.EXIT_CONFIRMATION -> {
            TypedCustomAlertDialog(
                dialogState = DialogState.EXIT_CONFIRMATION,
                onSaveButtonClicked = {
                    viewModel.disableEditMode(cancelChanges = false)
                    displayDialog = DialogState.HIDDEN
                    if (uiState.isNewTemplate) {
                        // Edit mode is turned off with cancelChanges = false. Only a new template
                        // leaves the screen; an existing one stays open in view mode.
                        onBackClicked()
                    }
                },
                onMiddleButtonClicked = { displayDialog = DialogState.HIDDEN },
                onDismiss = { displayDialog = DialogState.HIDDEN }
            )
        }

        else -> {} // Dialog that are not necessary for this screen
    }

    // Three cases are handled in order. If editing with changes, exit confirmation is asked. If
    // editing an existing template with no changes, edit mode is turned off and the screen stays.
    // In every other case, including an unchanged new template in edit mode, the screen is left.
    val backClickPressed: () -> Unit = {
        if (editMode && isTemplateChanged) displayDialog = DialogState.EXIT_CONFIRMATION
        else if (editMode && !uiState.isNewTemplate) viewModel.disableEditMode(cancelChanges = false)
        else onBackClicked()
    }
    // The system back gesture goes through the same logic as the top bar's back arrow.
    BackHandler { backClickPressed() }
    Scaffold(
        topBar = {
            CommonTopAppBar(
                title = templateName,
                onBackClick = backClickPressed,
                actions = {
                    if (editMode) {
                        // Clickable whenever there are changes, even if required fields are
                        // missing, in which case the icon is grey. Pressing it still opens SAVE,
                        // whose handler then routes the user to the tab with the missing data.
                        IconButton(
                            onClick = { displayDialog = DialogState.SAVE },
                            enabled = isTemplateChanged
                        ) {
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = null,
                                tint = if (isSaveEnabled) MaterialTheme.colorScheme.primary
                                else MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                    } else {
                        // Edit and delete are offered only outside edit mode, so a template cannot
                        // be deleted while it is being edited.
                        IconButton(onClick = { viewModel.enableEditMode() }) {
                            Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                        }
                        IconButton(onClick = { displayDialog = DialogState.DELETE }) {
                            Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                        }
                    }
                }
            )
        },
        snackbarHost = {
            SnackbarHost(snackBarHostState) {
                // Only Error states draw content; any other state leaves the host empty.
                val currentState = snackBarState
                if (currentState is SnackbarState.Error) {
                    // Keyed on the error instance, so the flag is set once for each distinct
                    // error.
                    LaunchedEffect(currentState) { isValidationErrorHappened = true }
                    Snackbar(
                        modifier = Modifier.clickable { snackBarHostState.currentSnackbarData?.dismiss() }
                    ) {
                        Text(text = currentState.message.asString())
                    }
                }
            }
        }
    ) { paddingValues ->
        PipeTemplateScreenStateless(
            modifier = Modifier.padding(paddingValues),
            scheme = scheme,
            surveyPattern = projectRoadAndSurvey.survey,
            isEditModeEnable = editMode,
            isValidationErrorHappened = isValidationErrorHappened,
            onSnackBarStateChanged = { snackBarState = it },
            tabState = tabState,
            onTabStateChanged = { viewModel.changeTabState(it) },
            mainPartController = viewModel.mainPartController,
            segmentsController = viewModel.segmentsController,
            leftPortal = viewModel.leftPortalController,
            rightPortal = viewModel.rightPortalController,
            currentSegmentIndex = currentSegmentIndex.intValue,
            copyLeftToRight = CopyLeftPortalAction(viewModel),
            copyRightToLeft = CopyRightPortalAction(viewModel),
            changeLeftMode = CopyLeftPortalWithFlagAction(viewModel),
            changeRightMode = CopyRightPortalWithFlagAction(viewModel),
            templateName = templateName,
            onTemplateNameChange = TemplateNameChangeHandler(viewModel)
        )
    }
}

/**
 * Renders the tab menu and the active tab's content from the values and callbacks it is given,
 * with no state of its own. Field validation errors are turned into snackbar states through
 * onSnackBarStateChanged.
 */
@Composable
private fun PipeTemplateScreenStateless(
    modifier: Modifier = Modifier,
    scheme: String,
    surveyPattern: SurveyDomain?,
    isEditModeEnable: Boolean,
    isValidationErrorHappened: Boolean,
    onSnackBarStateChanged: (SnackbarState) -> Unit,
    tabState: TemplateTab,
    onTabStateChanged: (TemplateTab) -> Unit,
    mainPartController: MainPartController,
    segmentsController: SegmentController,
    leftPortal: PortalController,
    rightPortal: PortalController,
    currentSegmentIndex: Int,
    copyLeftToRight: () -> Unit,
    copyRightToLeft: () -> Unit,
    changeLeftMode: () -> Unit,
    changeRightMode: () -> Unit,
    templateName: String,
    onTemplateNameChange: (String) -> Unit
) {
    // Builds a fixed-language error message from the field's name and its constraint text and
    // passes it up as an Error snackbar state. All three tab contents share this one callback.
    val onIncorrectDataInField: (String, String) -> Unit = { fieldName, constraints ->
        onSnackBarStateChanged(SnackbarState.Error(UiText.DynamicString("Значение в поле \"$fieldName\" не может превышать $constraints")))
    }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Selecting a tab only reports it upward; the displayed tab changes once tabState comes
        // back from the view model.
        PipeDescriptionScrollableMenu(tabState) { onTabStateChanged(it) }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterStart
        ) {
            // Any TemplateTab other than these three renders an empty box.
            when (tabState) {
                TemplateTab.MAIN_PART -> MainPart(
                    templateName, scheme, onTemplateNameChange, isEditModeEnable, surveyPattern,
                    mainPartController, onIncorrectDataInField)
                // currentSegmentIndex comes from the screen's state, which is reset to 0 whenever
                // the number of segments changes.
                TemplateTab.SEGMENTS -> Segments(
                    currentSegmentIndex, isEditModeEnable, surveyPattern, segmentsController, onIncorrectDataInField)
                // Each side gets its own controller plus copy and mode callbacks built from the
                // view model in EditTemplateScreen.
                TemplateTab.PORTALS -> Portal(
                    isEditModeEnable, surveyPattern, onIncorrectDataInField, leftPortal, copyLeftToRight, changeLeftMode,
                    rightPortal, copyRightToLeft, changeRightMode)
                else -> {}
            }
        }
    }
}
