/*
 * Shows one pipe card: it collects the pipe card view model's flows into Compose state, works out
 * whether the pipe may be saved, and shows the tab content through PipeCardScreenStateless. A
 * single displayDialog value acts as a small state machine. The top bar's buttons, the system back
 * key and the permission launchers set it, and the dialog callbacks run the save, create, delete,
 * template and exit work in the screen's coroutine scope. The save path runs in this order: Done,
 * then a storage permission request if either portal has photos, then acceptClick, then either the
 * required-fields dialog or the save dialog, then the save or create job. Snackbar state lives in
 * one holder that the job objects, the tabs and the host all share.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

import android.Manifest
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.core.ui.SnackbarState
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.diaog.DialogWithTextField
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import com.selleza.indorroad.core.ui.components.topbar.TopBarWithEdit
import com.selleza.indorroad.domain.models.roadobjects.pipe.DocumentTypeDomain
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.presentation.ui.photo.ChangedPhotoList
import com.selleza.indorroad.presentation.ui.pipe.card.defects.DefectController
import com.selleza.indorroad.presentation.ui.pipe.card.defects.DefectsUi
import com.selleza.indorroad.presentation.ui.pipe.card.gnss.GnssBanner
import com.selleza.indorroad.presentation.ui.pipe.card.main.MainPart
import com.selleza.indorroad.presentation.ui.pipe.card.media.MediaController
import com.selleza.indorroad.presentation.ui.pipe.card.media.PipePhotoFile
import com.selleza.indorroad.presentation.ui.pipe.card.portal.Portal
import com.selleza.indorroad.presentation.ui.pipe.card.roverCoordinates.PipeRoverController
import com.selleza.indorroad.presentation.ui.pipe.card.roverCoordinates.Rover
import com.selleza.indorroad.presentation.ui.pipe.card.segment.Segments
import com.selleza.indorroad.presentation.ui.pipe.common.components.PipeDescriptionScrollableMenu
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.MainPartController
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.PortalController
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.SegmentController
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun PipeCardScreen(
    lat: Double? = null,
    lon: Double? = null,
    changedInGalleryPhotos: ChangedPhotoList,
    onOpenGallery: (
        existingDocument: Boolean,
        latitude: String,
        longitude: String,
        selectedPhotos: List<Int>
    ) -> Unit,
    onBackClicked: () -> Unit,
) {
    // The view model comes from Koin. Every controller handed to the tabs below is read from it,
    // so the screen and the tabs work on the same controller instances.
    val viewModel = koinViewModel<PipeCardViewModel>()

    val projectRoadAndSurvey by viewModel.projectRoadAndSurvey.collectAsState()

    val portalState = viewModel.portal.collectAsState()
    val portal by portalState

    val leftPortalPhoto: List<PipePhotoFile> by viewModel.mediaController.leftPortalPhoto.collectAsState()
    val rightPortalPhoto: List<PipePhotoFile> by viewModel.mediaController.rightPortalPhoto.collectAsState()
    val documentTypesState = viewModel.documentTypes.collectAsState()
    val documentTypes by documentTypesState

    val mainPartState by viewModel.mainPartController.state.collectAsState()

    // Keyed on the number itself, so the cached value is recomputed whenever the main part state
    // brings a different number. A null number means the pipe has no number yet, and acceptClick
    // treats that as a missing required field.
    val pipeNumber = remember(mainPartState.additionalPipeInfo.number) { mainPartState.additionalPipeInfo.number }
    val pipeLength = remember(mainPartState.pipeInfo.lengthWithPortals) { mainPartState.pipeInfo.lengthWithPortals }

    val segments by viewModel.segmentsController.segments.collectAsState()
    val scheme by viewModel.segmentsController.scheme.collectAsState()

    // The segment index is reset to 0 whenever the number of segments changes. This keeps a stale
    // index from pointing past the end after a segment is removed. acceptClick can also set it to
    // move the user to an incomplete segment.
    var currentSegmentIndex by remember(segments.size) {
        mutableIntStateOf(0)
    }

    val mainState by viewModel.mainPartController.state.collectAsState()

    val mode = remember(mainState.pipeInfo.mode) { mainState.pipeInfo.mode }
    val streamType = remember(mainState.pipeInfo.streamType) { mainState.pipeInfo.streamType }

    val isEditModeEnableState = viewModel.isEditModeEnable.collectAsState()
    val isEditModeEnable by isEditModeEnableState
    val isNewPipe by viewModel.isNewPipe.collectAsState()
    val isPipeChanged by viewModel.isPipeChanged.collectAsState()

    val isLocationChanged by viewModel.isLocationChanged.collectAsState()
    val locationState by viewModel.locationState.collectAsState()
    val tabState by viewModel.tabState.collectAsState()
    val errorMessageState = viewModel.errorMsg.collectAsState()

    // Passes the segment scheme to the main part controller each time the scheme flow emits a
    // different value, so the main part tab reflects the current segment layout.
    LaunchedEffect(scheme) {
        viewModel.mainPartController.updateMainSegmentScheme(scheme)
    }

    // Runs again whenever a different changedInGalleryPhotos value arrives from the gallery. Each
    // changed photo's type is looked up by id in the document types current at that moment. If no
    // type matches, the photo is filed under the current portal with the literal fallback name.
    // Each call passes a one-element uri list.
    LaunchedEffect(changedInGalleryPhotos) {
        changedInGalleryPhotos.changedPhotos.forEach {
            val documentType = documentTypes.find { documentType -> documentType.id == it.documentTypeId }

            viewModel.mediaController.changeDocumentType(
                pipePart = portal,
                documentPipePart = documentType?.part ?: portal,
                documentTypeId = it.documentTypeId,
                documentTypeName = documentType?.description ?: "Прочее",
                needMove = it.needMove,
                uriList = listOf(it.uri),
            )
        }
    }

    val coroutineScope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }
    // The holder itself, not just its value, is passed to the save, create and template job
    // objects. That lets them publish an Error or Info state, which the snackbar effect below then
    // shows.
    val snackBarStateHolder = remember { mutableStateOf<SnackbarState>(SnackbarState.Idle) }
    var snackBarState: SnackbarState by snackBarStateHolder

    // Requests fine and coarse location together. The result map holds one entry per permission,
    // so granting only coarse location still starts collection.
    val gnssMultiplePermissionsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted: Map<String, Boolean> ->
        // At least one location permission is enough to start collecting
        if (isGranted.any { it.value }) {
            viewModel.launchGnssCollection()
        } else {
            // If every location permission is refused, the view model gets an error state instead
            // of a collection.
            viewModel.setGnssErrorState(message = "Предоставьте доступ к местоположению")
        }
    }

    // Remembered without keys, so the same lambda is shared by the new-pipe effect and the
    // location button in the top bar.
    val invokeLocationBanner: () -> Unit = remember {
        {
            gnssMultiplePermissionsLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    // The location request is only composed when the screen was opened without coordinates. When
    // both lat and lon are given, no effect is added at all.
    if (lat == null && lon == null) {
        // Re-evaluated each time isNewPipe or locationState changes. The permission request fires
        // only for a new pipe that still has no location, so it does not fire again once a
        // location arrives.
        LaunchedEffect(isNewPipe, locationState) {
            if (isNewPipe && locationState == null) {
                invokeLocationBanner()
            }
        }
    }

    // Required fields are mode, streamType, and a material and sectionType on every segment. With
    // an empty segment list, any() is false, so only mode and streamType matter. For example, with
    // mode and streamType set and one segment lacking material, this gives false.
    val isAllRequiredFieldsFill by remember(mode, streamType, segments) {
        derivedStateOf {
            !(mode == null || streamType == null || segments.any { it.material == null || it.sectionType == null })
        }
    }

    // Saving needs both a change (to the pipe or to its location) and complete required fields. A
    // filled but untouched pipe therefore cannot be saved.
    val isSaveEnabled by remember(isPipeChanged, isLocationChanged, isAllRequiredFieldsFill) {
        derivedStateOf { (isPipeChanged || isLocationChanged) && isAllRequiredFieldsFill }
    }

    // Remembered once. Each call builds the upsert-and-back job and invokes it in the screen's
    // scope, handing it the snackbar holder and the error message state.
    val createPipe: () -> Unit = remember {
        {
            coroutineScope.launch {
                UpsertPipeAndBack(viewModel, onBackClicked, snackBarStateHolder, errorMessageState)()
            }
        }
    }
    // Builds the update job for an existing pipe in the same way. Unlike createPipe, it gets no
    // back callback.
    val saveUpdatedPipe: () -> Unit = remember {
        {
            coroutineScope.launch {
                SaveUpdatedPipeJob(viewModel, snackBarStateHolder, errorMessageState)()
            }
        }
    }
    // Resolved here during composition because stringResource cannot be called inside the
    // coroutine where the template job runs.
    val unhandledException = stringResource(R.string.unhandled_exception)
    // The lambda's argument is the template name typed in the CREATE_TEMPLATE dialog.
    val createTemplate: (String) -> Unit = remember {
        {
            coroutineScope.launch {
                CreateTemplateJob(viewModel, it, unhandledException, snackBarStateHolder)()
            }
        }
    }

    // Only one dialog is shown at a time. Every dialog callback below ends by setting this back to
    // HIDDEN, except the delete dialog's onDismissRequest, which leaves the screen through
    // DeletePipeAndBack.
    var displayDialog by remember { mutableStateOf(DialogState.HIDDEN) }
    // The template name keeps its text between openings of the template dialog, because it is
    // never cleared after accept or cancel.
    var templateName by remember { mutableStateOf("") }
    // Becomes true when an Error snackbar is shown and is passed to MainPart. It is cleared only
    // on the save path for an existing pipe.
    var isValidationErrorHappened by remember { mutableStateOf(false) }

    when (displayDialog) {
        // The save action is wired to onDismissRequest. The confirm and neutral callbacks only
        // hide the dialog. An existing pipe in edit mode is updated in place, and anything else is
        // created through upsert and then leaves the screen.
        DialogState.SAVE -> {
            TypedCustomAlertDialog(
                DialogState.SAVE,
                title = stringResource(R.string.save_pipe_question),
                text = stringResource(R.string.save_new_changes_question),
                onDismissRequest = {
                    if (isEditModeEnable && !isNewPipe) {
                        saveUpdatedPipe()
                        isValidationErrorHappened = false
                    } else {
                        createPipe()
                    }
                    displayDialog = DialogState.HIDDEN
                },
                onConfirmButtonClick = {
                    displayDialog = DialogState.HIDDEN
                },
                onNeutralButtonClick = {
                    displayDialog = DialogState.HIDDEN
                }
            )
        }

        // Deletion runs from onDismissRequest and then calls onBackClicked through the job, so
        // this branch does not reset displayDialog itself.
        DialogState.DELETE -> {
            TypedCustomAlertDialog(
                DialogState.DELETE,
                title = stringResource(R.string.delete_pipe_question),
                text = stringResource(R.string.are_you_shure_you_want_to_delete_pipe),
                onDismissRequest = {
                    coroutineScope.launch {
                        DeletePipeAndBack(viewModel, onBackClicked)()
                    }
                },
                onConfirmButtonClick = {
                    displayDialog = DialogState.HIDDEN
                },
                onNeutralButtonClick = {
                    displayDialog = DialogState.HIDDEN
                })
        }

        // Accepting passes the current field text to createTemplate and closes the dialog at once.
        // The job's outcome arrives later as a snackbar.
        DialogState.CREATE_TEMPLATE -> {
            DialogWithTextField(
                textInField = templateName,
                text = stringResource(R.string.template_name),
                title = stringResource(R.string.save_template_question),
                onTextChanged = { newText ->
                    templateName = newText
                },
                onAccept = {
                    createTemplate(templateName)
                    displayDialog = DialogState.HIDDEN
                },
                onCancel = {
                    displayDialog = DialogState.HIDDEN
                }
            )
        }

        // Set by acceptClick after it has already switched to the tab that holds the missing
        // field.
        DialogState.REQUIRED_FIELDS_NOT_FILLED -> {
            TypedCustomAlertDialog(
                DialogState.REQUIRED_FIELDS_NOT_FILLED,
                onDismissRequest = { displayDialog = DialogState.HIDDEN },
                onNeutralButtonClick = { displayDialog = DialogState.HIDDEN })
        }

        // Reached from backClick when edit mode has unsaved changes. An existing pipe drops the
        // changes and returns to view mode. A new pipe leaves the screen.
        DialogState.EXIT_CONFIRMATION -> {
            TypedCustomAlertDialog(
                DialogState.EXIT_CONFIRMATION,
                onDismissRequest = {
                    if (isEditModeEnable && !isNewPipe) {
                        viewModel.cancelAllChanges()
                        viewModel.disableEditMode(cancelChanges = true)
                    } else {
                        onBackClicked()
                    }
                    displayDialog = DialogState.HIDDEN
                },
                onConfirmButtonClick = { displayDialog = DialogState.HIDDEN },
                onNeutralButtonClick = { displayDialog = DialogState.HIDDEN })
        }

        DialogState.HIDDEN -> {}
        // Set when the storage permission launcher reports any refused permission.
        DialogState.PERMISSION_DENIED -> {
            TypedCustomAlertDialog(
                DialogState.PERMISSION_DENIED,
                onDismissRequest = { displayDialog = DialogState.HIDDEN },
                onNeutralButtonClick = { displayDialog = DialogState.HIDDEN })
        }

        else -> {}
    }

    val gnssState by viewModel.gnssStateFlow.collectAsState()
    // Runs each time snackBarState changes. showSnackbar suspends until the snackbar is dismissed
    // or times out, and then the state returns to Idle. The host's content below draws its text
    // from snackBarState, not from the string passed here.
    LaunchedEffect(snackBarState) {
        if (snackBarState != SnackbarState.Idle) {
            snackBarHostState.showSnackbar("")
            snackBarState = SnackbarState.Idle
        }
    }

    // Handles both the top bar arrow and the system back key. Unsaved changes in edit mode ask for
    // confirmation. An existing pipe without changes just leaves edit mode. A new pipe without
    // changes, or view mode, leaves the screen.
    val backClick: () -> Unit = remember(isNewPipe, isPipeChanged, isEditModeEnable) {
        {
            when {
                isEditModeEnable && isPipeChanged -> displayDialog =
                    DialogState.EXIT_CONFIRMATION

                isEditModeEnable && !isNewPipe -> viewModel.disableEditMode(cancelChanges = true)

                else -> onBackClicked()
            }
        }
    }
    // When saving is not allowed, the user is taken to the missing data. A missing number, mode or
    // streamType opens the main part tab. Otherwise the segments tab opens at the first incomplete
    // segment, for example index 1 when segment 0 is complete and segment 1 lacks a material. If
    // no segment is incomplete, the index is 0. Either way the required-fields dialog follows.
    val acceptClick: () -> Unit = remember(isSaveEnabled, pipeNumber, mode, streamType, segments) {
        {
            if (!isSaveEnabled || pipeNumber == null) {
                if (pipeNumber == null || mode == null || streamType == null) {
                    viewModel.changeTabState(Tab.MAIN_PART)
                } else {
                    viewModel.changeTabState(Tab.SEGMENTS)
                    val indexOfDescription =
                        segments.map {
                            it.material == null || it.sectionType == null
                        }.indexOf(true)
                    currentSegmentIndex = if (indexOfDescription != -1) {
                        indexOfDescription
                    } else {
                        0
                    }
                }
                displayDialog = DialogState.REQUIRED_FIELDS_NOT_FILLED
            } else {
                displayDialog = DialogState.SAVE
            }
        }
    }

    // Every requested storage permission must be granted. A single false in the result map shows
    // the permission-denied dialog instead of continuing to acceptClick.
    val launcherForExternalStorage =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (result.values.contains(false)) {
                displayDialog = DialogState.PERMISSION_DENIED
            } else {
                acceptClick()
            }
        }

    // Always enabled, so the system back key never leaves the screen directly. It goes through the
    // same rules as the top bar arrow.
    BackHandler(true) { backClick() }

    Scaffold(
        topBar = {
            TopBarWithEdit(
                title = if (isNewPipe) {
                    stringResource(R.string.create_pipe)
                } else {
                    stringResource(R.string.pipe_number_with_arg, pipeNumber?.toString() ?: "")
                },
                onBackClick = backClick,
                roadName = projectRoadAndSurvey.road ?: "",
                isEditModeEnabled = isEditModeEnable,
                actions = {
                    if (isEditModeEnable) {
                        // The location button appears only while creating a pipe, and it reruns
                        // the same permission request used on first entry.
                        if (isNewPipe) {
                            IconButton(onClick = invokeLocationBanner) {
                                Icon(Icons.Default.LocationOn, contentDescription = null)
                            }
                        }
                        // Storage permissions are asked for only when either portal has photos.
                        // Without photos, Done goes straight to acceptClick.
                        IconButton(
                            onClick = {
                                if (leftPortalPhoto.isEmpty() && rightPortalPhoto.isEmpty()) {
                                    acceptClick()
                                } else {
                                    launcherForExternalStorage.launch(
                                        arrayOf(
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        )
                                    )
                                }
                            }
                        ) {
                            Icon(Icons.Default.Done, contentDescription = null)
                        }
                    } else {
                        // In view mode the actions switch to edit, save as template and delete.
                        // The last two only open their dialogs.
                        IconButton(onClick = { viewModel.enableEditMode() }) {
                            Icon(Icons.Default.Edit, contentDescription = null)
                        }
                        IconButton(onClick = { displayDialog = DialogState.CREATE_TEMPLATE }) {
                            Icon(Icons.Default.Add, contentDescription = null)
                        }
                        IconButton(onClick = { displayDialog = DialogState.DELETE }) {
                            Icon(Icons.Default.Delete, contentDescription = null)
                        }
                    }
                }
            )
        },
        snackbarHost = {
            SnackbarHost(snackBarHostState) {
                // The host's content depends on the state's type. An Error also marks that a
                // validation error happened, once per state instance through LaunchedEffect. Info
                // shows text only. Idle draws nothing.
                when (val state = snackBarState) {
                    is SnackbarState.Error -> {
                        LaunchedEffect(state) { isValidationErrorHappened = true }
                        Snackbar { Text(state.message.asString()) }
                    }

                    is SnackbarState.Info -> Snackbar { Text(state.message.asString()) }

                    else -> {}
                }
            }
        },
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // The banner is visible only while gnssState is non-null. Its button applies the fix
            // found so far.
            AnimatedVisibility(
                visible = gnssState != null,
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {
                // The apply action is remembered per view model, so recompositions driven by gnss
                // updates keep passing the same callback.
                gnssState?.let { GnssBanner(state = it, onApplyClicked = remember(viewModel) { PipeCardSetLocationAction(viewModel) }) }
            }
            // A photo added on the portals tab gets the chosen document type. The gallery opens on
            // the current portal's and the body's folders with their document types.
            PipeCardScreenStateless(
                isValidationErrorHappened = isValidationErrorHappened,
                onSnackBarStateChanged = { snackBarState = it },
                scheme = scheme,
                surveyPattern = projectRoadAndSurvey.survey,
                isEditModeEnable = isEditModeEnable,
                tabState = tabState,
                onTabStateChanged = viewModel::changeTabState,
                mainPartController = viewModel.mainPartController,
                segmentsController = viewModel.segmentsController,
                leftPortal = viewModel.leftPortalController,
                rightPortal = viewModel.rightPortalController,
                roverController = viewModel.roverController,
                defectController = viewModel.defectController,
                mediaController = viewModel.mediaController,
                pipeLength = pipeLength,
                documentTypes = documentTypes,
                onDocumentTypeIdChanged = remember(viewModel) { MediaAddDocumentType(viewModel, documentTypesState) },
                currentSegmentIndex = currentSegmentIndex,
                onCurrentSegmentIndexChange = { currentSegmentIndex = it },
                copyLeftToRight = remember(viewModel) { CopyLeftToOppositePortal(viewModel) },
                copyRightToLeft = remember(viewModel) { CopyRightToOppositePortal(viewModel) },
                changeLeftMode = remember(viewModel) { CopyLeftToOppositePortalFlagged(viewModel) },
                changeRightMode = remember(viewModel) { CopyRightToOppositePortalFlagged(viewModel) },
                portal = portal,
                onPortalChanged = remember(viewModel) { ChangePortalAction(viewModel) },
                onOpenGallery = remember(onOpenGallery) {
                    // The action receives State holders rather than their values. It is remembered
                    // only on onOpenGallery, so later changes to the portal, edit mode or document
                    // types reach it through these holders without rebuilding it.
                    OpenGalleryAction(onOpenGallery, portalState, isEditModeEnableState, documentTypesState)
                },
                onPointDelete = remember(viewModel) { PointDeleteAction(viewModel) }
            )
        }
    }
}

/**
 * Stateless part of the card. It takes every value and callback from PipeCardScreen, shows the tab
 * menu, and then shows the content for tabState. Tab changes go back through onTabStateChanged.
 */
@Composable
private fun PipeCardScreenStateless(
    modifier: Modifier = Modifier,
    isValidationErrorHappened: Boolean,
    onSnackBarStateChanged: (SnackbarState) -> Unit,
    scheme: String,
    surveyPattern: SurveyDomain?,
    isEditModeEnable: Boolean,
    tabState: Tab,
    onTabStateChanged: (Tab) -> Unit,
    mainPartController: MainPartController,
    segmentsController: SegmentController,
    leftPortal: PortalController,
    rightPortal: PortalController,
    roverController: PipeRoverController,
    defectController: DefectController,
    mediaController: MediaController,
    pipeLength: String? = "0.0",
    documentTypes: List<DocumentTypeDomain>,
    onDocumentTypeIdChanged: (Int, PipePart, List<Uri>) -> Unit,
    currentSegmentIndex: Int,
    onCurrentSegmentIndexChange: (Int) -> Unit,
    copyLeftToRight: () -> Unit,
    copyRightToLeft: () -> Unit,
    changeLeftMode: () -> Unit,
    changeRightMode: () -> Unit,
    portal: PipePart,
    onPortalChanged: () -> Unit,
    onOpenGallery: () -> Unit,
    onPointDelete: (Int) -> Unit,
) {
    // Shared by the main part, segments and portals tabs. A value over its limit becomes an Error
    // snackbar with the field name and limit in it, which also sets isValidationErrorHappened in
    // the screen.
    val onIncorrectDataInField: (String, String) -> Unit = { fieldName, limit ->
        onSnackBarStateChanged(
            SnackbarState.Error(
                UiText.DynamicString(
                    "Значение в поле \"${fieldName}\" не может превышать $limit"
                )
            )
        )
    }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tab menu only reports a selection. The selected tab is held by the view model, which
        // hands it back as tabState.
        PipeDescriptionScrollableMenu(
            tabState = tabState,
            changeTabState = onTabStateChanged
        )
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Only the selected tab is composed. Other Tab values draw nothing.
            when (tabState) {
                Tab.MAIN_PART -> MainPart(
                    isEditModeEnable,
                    scheme,
                    surveyPattern,
                    mainPartController,
                    mediaController,
                    isValidationErrorHappened,
                    onIncorrectDataInField,
                )

                // The segment index is hoisted into PipeCardScreen so that acceptClick can move
                // the tab to an incomplete segment.
                Tab.SEGMENTS -> Segments(
                    isEditModeEnable,
                    surveyPattern,
                    onIncorrectDataInField,
                    segmentsController,
                    pipeLength,
                    currentSegmentIndex,
                    onCurrentSegmentIndexChange
                )

                // The portals tab gets both portal controllers, the copy actions in each
                // direction, the mode-change actions and the gallery and document-type callbacks.
                // The portal currently chosen is passed as portal.
                Tab.PORTALS -> Portal(
                    isEditModeEnable,
                    surveyPattern,
                    onIncorrectDataInField,
                    leftPortal,
                    rightPortal,
                    copyLeftToRight,
                    copyRightToLeft,
                    changeLeftMode,
                    changeRightMode,
                    onPortalChanged,
                    portal,
                    mediaController,
                    onOpenGallery,
                    documentTypes,
                    onDocumentTypeIdChanged,
                )

                // The defects tab reads only the edit flag and its own controller.
                Tab.DEFECTS -> DefectsUi(
                    modifier = Modifier.fillMaxWidth(),
                    isEditModeEnable,
                    defectController = defectController,
                )

                // Point deletion is forwarded by index. Text messages from the rover tab are shown
                // as Info snackbars, so they never set the validation error flag.
                Tab.GNSS -> Rover(
                    roverController,
                    isEditModeEnable,
                    { onPointDelete(it) },
                    { text: String -> onSnackBarStateChanged.invoke(SnackbarState.Info(UiText.DynamicString(text))) },
                )

                else -> {}
            }
        }
    }
}
