/*
 * Builds the card screen for one distance mark in two layers. A stateful entry point collects the
 * view model's flows as Compose state and wraps each user action in a remembered lambda that sends
 * a DistanceMarkCardEvents value to reduce. It then hands the values and lambdas to a stateless
 * composable. That layer owns only UI state: the open dialog, the template name, the snackbar
 * host, and the activity result launchers for location, camera, gallery, audio, storage
 * permissions and app settings. Data flows down as parameters and actions flow back up through
 * callbacks, so saving, deleting, mode switches and media results all end in the view model. The
 * main tab delegates to DistanceMarkCardPaddingContent, the GNSS tab hands the rover controller to
 * Rover, and MainPartContent with the small Select composables lays out the mark's fields, gated
 * by SurveyDomain flags and edit mode.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.PlacementDistanceMark
import com.selleza.indorroad.core.ui.SnackbarState
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.core.ui.components.diaog.CustomAlertDialog
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.diaog.DialogWithTextField
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import com.selleza.indorroad.core.ui.components.inputs.OutlinedDoubleFieldV2
import com.selleza.indorroad.core.ui.components.media.audio.VoiceRecorderWidget
import com.selleza.indorroad.core.ui.components.media.audio.classes.Audio
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioPlayInfo
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioRecordInfo
import com.selleza.indorroad.core.ui.components.media.photo.CountOfPhotosInGalleryIconButton
import com.selleza.indorroad.core.ui.components.menus.ButtonWithExposedDropDownMenu
import com.selleza.indorroad.core.ui.components.topbar.TopBarWithEdit
import com.selleza.indorroad.core.ui.modifiers.noRippleClickable
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.core.ui.theme.SPACE_MEDIUM
import com.selleza.indorroad.core.ui.theme.curatorBlueL40
import com.selleza.indorroad.core.ui.theme.curatorGrayL30
import com.selleza.indorroad.domain.models.common.ScreenMode
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.presentation.ui.common.media.audio.PlayInfo
import com.selleza.indorroad.presentation.ui.common.media.audio.RecordInfo
import com.selleza.indorroad.presentation.ui.common.media.audio.impl.AudioFile
import com.selleza.indorroad.presentation.ui.common.media.file.FileState
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile
import com.selleza.indorroad.presentation.ui.distancemark.DistanceMarkRoverController
import com.selleza.indorroad.presentation.ui.distancemark.components.DistanceMarkDescriptionScrollableMenu
import com.selleza.indorroad.presentation.ui.pipe.card.gnss.GnssState
import com.selleza.indorroad.presentation.ui.pipe.card.roverCoordinates.Rover
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

// Wires the distance mark card's view model state and events into the stateless card UI.
@Composable
fun DistanceMarkCardScreen(
    lat: Double? = null,
    lon: Double? = null,
    onBackClicked: () -> Unit,
    onOpenGallery: (isEdit: Boolean, galleryTag: String) -> Unit,
) {
    // Resolved through Koin for the current owner, so the same instance is returned on every
    // recomposition; the keyless and viewModel-keyed remembers below rely on that.
    val viewModel: DistanceMarkCardViewModel = koinViewModel()
    // Every new card state recomposes the screen. It supplies survey, mode, tab, GNSS banner,
    // snackbar and the mark's field values.
    val dmcState by viewModel.distanceMarkCardState.collectAsState()

    // Media state comes from separate flows so that recording or playback ticks do not touch the
    // card state. The file lists are filtered by FileState just before they are passed down.
    val audioInfo by viewModel.audioInfo.collectAsState()
    val recordInfo by viewModel.recordInfo.collectAsState()
    val playInfo by viewModel.playInfo.collectAsState()
    val photoInfo by viewModel.photoInfo.collectAsState()
    // Becomes isCardValueChange below, which both enables saving and decides whether leaving edit
    // mode asks for confirmation.
    val hasChanged by viewModel.hasChanged.collectAsState()

    // Scope of the composition, so a task launched by onUpsertTaskSelect is cancelled when this
    // screen leaves composition.
    val taskScope = rememberCoroutineScope()

    // Keyless remember keeps the first lambda; this is enough because the captured viewModel never
    // changes for this owner.
    val onUpsertClick = remember {
        { viewModel.reduce(DistanceMarkCardEvents.UpsertDistanceMark) }
    }

    // Receives the camera's success flag. The stateless layer calls it before opening the gallery.
    val onTakePhotoResult: (Boolean) -> Unit =
        remember { { viewModel.handleTakePhotoResult(it) } }

    // Receives the picked URIs. The gallery launcher's list is passed straight through.
    val onPickImageResult: (List<Uri>?) -> Unit =
        remember { { viewModel.handlePickPhotoResult(it) } }

    // Always targets OBSERVE, and the Boolean becomes the event's changed flag. After a successful
    // save the stateless layer calls it with false.
    val onToggleEditMode: (Boolean) -> Unit = remember {
        { it: Boolean ->
            viewModel.reduce(DistanceMarkCardEvents.SwitchScreenMode(ScreenMode.OBSERVE, it))
        }
    }

    // Sent only after the location permission request succeeds, from the stateless layer's
    // permission callback.
    val onLoadGnss: () -> Unit = remember(viewModel) {
        { viewModel.reduce(DistanceMarkCardEvents.LoadGnssCoordinate) }
    }

    // Wired to the GNSS banner's action through onSetLocation.
    val onSetGnss: () -> Unit = remember(viewModel) {
        { viewModel.reduce(DistanceMarkCardEvents.SetGnssCoordinate) }
    }

    // Unlike onToggleEditMode, the caller picks the target mode. Back handling uses it with
    // (OBSERVE, true) when an existing mark leaves edit mode.
    val onSwitchScreenMode: (ScreenMode, Boolean) -> Unit = remember(viewModel) {
        { editMode: ScreenMode, changed: Boolean ->
            viewModel.reduce(DistanceMarkCardEvents.SwitchScreenMode(editMode, changed))
        }
    }

    val onTabSelect: (DistanceMarkTab) -> Unit = remember(viewModel) {
        { tab: DistanceMarkTab -> viewModel.reduce(DistanceMarkCardEvents.SwitchTab(tab)) }
    }

    // Each text field sends its raw text, or null, as the event payload.
    val onHeightEnter: (String?) -> Unit = remember(viewModel) {
        { s: String? -> viewModel.reduce(DistanceMarkCardEvents.SetHeight(s)) }
    }

    val onKmValueBackEnter: (String?) -> Unit = remember(viewModel) {
        { s: String? -> viewModel.reduce(DistanceMarkCardEvents.SetKmValueBack(s)) }
    }

    val onKmValueEnter: (String?) -> Unit = remember(viewModel) {
        { s: String? -> viewModel.reduce(DistanceMarkCardEvents.SetKmValue(s)) }
    }

    val onDistanceEnter: (String?) -> Unit = remember(viewModel) {
        { s: String? -> viewModel.reduce(DistanceMarkCardEvents.SetDistance(s)) }
    }

    // Although its parameter is nullable, the lambda fits the stateless layer's non-null
    // (PlacementDistanceMark) -> Unit parameter, because function types accept a wider parameter
    // type.
    val onPlacementSelect: (PlacementDistanceMark?) -> Unit = remember(viewModel) {
        { pl: PlacementDistanceMark? -> viewModel.reduce(DistanceMarkCardEvents.SetPlacement(pl)) }
    }

    val onLocationTypeSelect: (LocationType) -> Unit = remember(viewModel) {
        { it: LocationType -> viewModel.reduce(DistanceMarkCardEvents.SetLocationType(it)) }
    }

    // Launches runDistanceMarkTask in taskScope. It is passed below as deleteDistanceMark, so it
    // runs when the delete dialog is accepted.
    val onUpsertTaskSelect: () -> Unit = remember(taskScope, viewModel) {
        { taskScope.launch { runDistanceMarkTask(viewModel) } }
    }

    val onCommentEnter: (String) -> Unit = remember(viewModel) {
        { s: String -> viewModel.reduce(DistanceMarkCardEvents.SetComment(s)) }
    }

    // Keyed on recordInfo so the lambda reads the current isRecording. Without the key, the first
    // captured value (not recording) would stick, and every tap would send RecordAudio again
    // instead of StopRecordAudio.
    val onStartStopRecordClick: () -> Unit = remember(recordInfo, viewModel) {
        {
            if (!recordInfo.isRecording) {
                viewModel.reduce(DistanceMarkCardEvents.RecordAudio)
            } else {
                viewModel.reduce(DistanceMarkCardEvents.StopRecordAudio)
            }
        }
    }

    val onRemoveRecordClick: (Uri) -> Unit = remember(viewModel) {
        { uri: Uri -> viewModel.reduce(DistanceMarkCardEvents.RemoveAudio(uri)) }
    }

    val onPlayPauseRecordClick: (Uri) -> Unit = remember(viewModel) {
        { uri: Uri -> viewModel.reduce(DistanceMarkCardEvents.PlayPauseAudio(uri)) }
    }

    // Position is forwarded as the Long the widget reports.
    val onSeekToPositionRecordClick: (Long) -> Unit = remember(viewModel) {
        { position: Long -> viewModel.reduce(DistanceMarkCardEvents.SeekToAudioPosition(position)) }
    }

    val onSelectTemplateClick: (String) -> Unit = remember(viewModel) {
        { str: String -> viewModel.reduce(DistanceMarkCardEvents.CreateTemplate(str)) }
    }

    // onTakePhoto returns the Uri the camera will write into. The stateless layer launches
    // TakePicture with it.
    val onTakePhotoClick = remember(viewModel) {
        { viewModel.onTakePhoto() }
    }

    // Keyed on dmcState so the mode check is current. For example, in EDIT mode the gallery opens
    // as editable with the tag "photo", and in OBSERVE mode it opens with false.
    val onMoreTemplate = remember(onOpenGallery, dmcState) {
        {
            onOpenGallery(
                dmcState.screenMode == ScreenMode.EDIT,
                "photo",
            )
        }
    }

    val onDeleteLocationPointClick: (Int) -> Unit = remember(viewModel) {
        { index: Int -> viewModel.reduce(DistanceMarkCardEvents.DeleteGnssPoint(index)) }
    }

    val onShowSnackBarError: (UiText) -> Unit = remember(viewModel) {
        { msg: UiText -> viewModel.reduce(DistanceMarkCardEvents.ShowErrorSnackBar(msg)) }
    }

    val onShowSnackBarInfo: (UiText) -> Unit = remember(viewModel) {
        { msg: UiText -> viewModel.reduce(DistanceMarkCardEvents.ShowInfoSnackBar(msg)) }
    }

    // Photos in state Deleted or MovedOut and audio in state Deleted are dropped here. For
    // example, three photos with one MovedOut reach the card as a list of two, and the gallery
    // counter shows 2.
    DistanceMarkCardScreenStateless(
        domain = dmcState.survey,
        lat = lat,
        lon = lon,
        isNewDistanceMark = dmcState.isNewDistanceMark,
        screenMode = dmcState.screenMode,
        tab = dmcState.tabState,
        onTabChange = onTabSelect,
        heightValue = dmcState.distanceMarkDomain.height,
        gnssState = dmcState.gnssBannerState,
        controller = viewModel.roverController,
        kmValueBack = dmcState.distanceMarkDomain.kmValueBack,
        kmValue = dmcState.distanceMarkDomain.kmValue,
        distance = dmcState.distanceMarkDomain.distance,
        placement = dmcState.distanceMarkDomain.placement,
        locationType = dmcState.distanceMarkDomain.locationType,
        deleteDistanceMark = onUpsertTaskSelect,
        onOpenGallery = onMoreTemplate,
        note = dmcState.distanceMarkDomain.comment.orEmpty(),
        snackBarState = dmcState.snackBarState,
        onNoteChange = onCommentEnter,
        canBeUpsert = dmcState.canBeUpsert,
        upsertDistanceMark = onUpsertClick,
        onBackClicked = onBackClicked,
        switchScreenMode = onToggleEditMode,
        longitude = dmcState.distanceMarkDomain.longitude,
        latitude = dmcState.distanceMarkDomain.latitude,
        createNewTemplate = onSelectTemplateClick,
        onLaunchGnssCollection = onLoadGnss,
        onSetLocation = onSetGnss,
        roadName = dmcState.roadName,
        onRecordClicked = onStartStopRecordClick,
        onDeleteAudioClicked = onRemoveRecordClick,
        onPlayPauseClicked = onPlayPauseRecordClick,
        onSeekToPosition = onSeekToPositionRecordClick,
        takePhoto = onTakePhotoClick,
        handleTakePhotoResult = onTakePhotoResult,
        handlePickPhotoResult = onPickImageResult,
        onChangeScreenMode = onSwitchScreenMode,
        isLocationChanged = dmcState.isLocationChanged,
        isCardValueChange = hasChanged,
        photoInfo = photoInfo
            .filter { it.state != FileState.Deleted && it.state != FileState.MovedOut },
        audioInfo = audioInfo.filter { it.state != FileState.Deleted },
        recordInfo = recordInfo,
        playInfo = playInfo,
        onHeightValueChange = onHeightEnter,
        onKmValueBackChange = onKmValueBackEnter,
        onKmValueChange = onKmValueEnter,
        onDistanceChange = onDistanceEnter,
        onPlacementChange = onPlacementSelect,
        onLocationTypeChange = onLocationTypeSelect,
        onPointDelete = onDeleteLocationPointClick,
        showErrorSnackBar = onShowSnackBarError,
        showInfoSnackBar = onShowSnackBarInfo,
    )
}

// Stateless card of a distance mark. It wires the snackbar, the permission and media
// launchers, the save, delete and exit dialogs and the scaffold with its top bar,
// tab content and GNSS section.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DistanceMarkCardScreenStateless(
    modifier: Modifier = Modifier,
    domain: SurveyDomain,
    lat: Double?,
    lon: Double?,
    onBackClicked: () -> Unit,
    onLaunchGnssCollection: () -> Unit,
    onSetLocation: () -> Unit,
    isNewDistanceMark: Boolean,
    isLocationChanged: Boolean,
    isCardValueChange: Boolean,
    gnssState: GnssState?,
    screenMode: ScreenMode,
    tab: DistanceMarkTab,
    controller: DistanceMarkRoverController,
    onChangeScreenMode: (ScreenMode, Boolean) -> Unit,
    onTabChange: (DistanceMarkTab) -> Unit,
    heightValue: String?,
    onHeightValueChange: (String?) -> Unit,
    kmValueBack: String?,
    onKmValueBackChange: (String?) -> Unit,
    kmValue: String?,
    onKmValueChange: (String?) -> Unit,
    distance: String?,
    onDistanceChange: (String?) -> Unit,
    placement: PlacementDistanceMark?,
    onPlacementChange: (PlacementDistanceMark) -> Unit,
    locationType: LocationType?,
    onLocationTypeChange: (LocationType) -> Unit,
    deleteDistanceMark: () -> Unit,
    note: String,
    snackBarState: SnackbarState,
    onNoteChange: (String) -> Unit,
    canBeUpsert: Boolean,
    upsertDistanceMark: () -> Any,
    longitude: Double?,
    latitude: Double?,
    roadName: String?,
    onRecordClicked: () -> Unit,
    onDeleteAudioClicked: (Uri) -> Unit,
    onPlayPauseClicked: (Uri) -> Unit,
    onSeekToPosition: (Long) -> Unit,
    createNewTemplate: (String) -> Unit,
    takePhoto: () -> Uri,
    handleTakePhotoResult: (Boolean) -> Unit,
    handlePickPhotoResult: (List<Uri>) -> Unit,
    onOpenGallery: () -> Unit,
    switchScreenMode: (Boolean) -> Unit,
    photoInfo: List<PhotoFile>,
    audioInfo: List<AudioFile>,
    recordInfo: RecordInfo,
    playInfo: PlayInfo,
    onPointDelete: (Int) -> Unit,
    showErrorSnackBar: (UiText) -> Unit,
    showInfoSnackBar: (UiText) -> Unit,
) {
    // Used for the delete task and handed to the main tab's content together with the bottom sheet
    // state.
    val scope = rememberCoroutineScope()

    val context = LocalContext.current
    val snackBarHostState = remember { SnackbarHostState() }

    // Holds the text Rover last reported as copied, and is shown as an info snackbar.
    var copyMsg by remember { mutableStateOf("") }
    // Text of the create-template dialog. It is not cleared after saving, so reopening the dialog
    // shows the previous name.
    var templateName by remember { mutableStateOf("") }

    // Restarts on every change of snackBarState, and does nothing for Idle.
    LaunchedEffect(snackBarState) {
        if (snackBarState != SnackbarState.Idle) {
            // Compares resolved strings rather than UiText objects, so any Info message whose text
            // equals R.string.saved counts as a completed save.
            if (snackBarState is SnackbarState.Info &&
                snackBarState.message.asString(context) == UiText.StringResource(R.string.saved)
                    .asString(context)
            ) {
                // A freshly created mark closes the card. An existing mark stays open and drops
                // back to OBSERVE through switchScreenMode(false).
                if (isNewDistanceMark) {
                    onBackClicked()
                } else {
                    switchScreenMode(false)
                }
            }
            // showSnackbar suspends until the snackbar is dismissed. What it shows is drawn by
            // SnackbarContentLambda, which receives snackBarState, and not from this message
            // argument.
            snackBarHostState.showSnackbar("")
        }
    }

    // Only locationType and kmValue are checked. For example, kmValue "12" with locationType null
    // gives false.
    val isAllRequiredFieldsFill by remember(kmValue, locationType, distance) {
        derivedStateOf { (locationType != null && kmValue != null) }
    }
    // Saving needs a field change or a location change, and the required fields filled. For
    // example, a changed height with kmValue still null gives false, and the required-fields
    // dialog appears instead of the save dialog.
    val isSaveEnabled by
        remember(isAllRequiredFieldsFill, isCardValueChange, isLocationChanged) {
            derivedStateOf { ((isCardValueChange || isLocationChanged) && isAllRequiredFieldsFill) }
        }

    // Create and save both call upsertDistanceMark; the SAVE dialog only picks which name it
    // calls.
    val createDistanceMark: () -> Unit = remember {
        { upsertDistanceMark() }
    }

    val createTemplate: (String) -> Unit = remember {
        { createNewTemplate(it) }
    }

    val saveDistanceMark: () -> Unit = remember {
        { upsertDistanceMark() }
    }

    // Any single granted permission counts. For example, granting only coarse location still
    // starts GNSS collection. An empty result map shows the error snackbar.
    val gnssMultiplePermissionsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allPermissionsGranted = permissions.isNotEmpty() &&
                permissions.any { it.value }

        if (allPermissionsGranted) {
            onLaunchGnssCollection()
        } else {
            // Shown through the view model as an error snackbar, with fixed text.
            showErrorSnackBar(UiText.DynamicString("Предоставьте доступ к местоположению"))
        }
    }
    // Keyless remember is enough because the launcher returned by
    // rememberLauncherForActivityResult keeps its identity across recompositions.
    val invokeLocationBanner: () -> Unit = remember {
        {
            gnssMultiplePermissionsLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                )
            )
        }
    }
    // A new mark without coordinates asks for the location permissions
    if (lat == null && lon == null) {
        // The effect reruns when its keys change. Requesting only for a new mark that has no
        // stored latitude and longitude keeps an existing mark from prompting on open.
        LaunchedEffect(isNewDistanceMark, latitude, longitude) {
            if (isNewDistanceMark && latitude == null && longitude == null) {
                invokeLocationBanner()
            }
        }
    }
    // Records the URI(s) from the last camera or gallery action.
    var uriList by remember { mutableStateOf<List<Uri>?>(null) }
    // rememberSaveable keeps the denied-camera dialog open across configuration changes and
    // process recreation.
    var isCameraAccessDialogVisible by rememberSaveable { mutableStateOf(false) }
    // TakePicture reports whether the image was written. The gallery is opened afterwards whether
    // it was written or not.
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
    ) {
        handleTakePhotoResult(it)
        onOpenGallery()
    }
    // PickMultipleVisualMedia returns an empty list when nothing is chosen. That list is still
    // passed on, and the gallery still opens.
    val galleryLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickMultipleVisualMedia(),
    ) {
        handlePickPhotoResult(it)
        uriList = it
        onOpenGallery()
    }

    // The result is ignored; the settings screen is opened only so the user can grant access
    // there.
    val openAppSettingsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {}
    )

    // If granted, a target Uri is taken from takePhoto and the camera is launched with it. If
    // denied, the dialog pointing to app settings is shown.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            if (isGranted) {
                val uri = takePhoto()
                cameraLauncher.launch(uri)
                uriList = listOf(uri)
            } else {
                isCameraAccessDialogVisible = true
            }
        }
    )

    if (isCameraAccessDialogVisible) {
        // Accepting builds an application-details settings intent for this app's package, then
        // hides the dialog.
        CustomAlertDialog(
            text1 = stringResource(id = R.string.no_camera_permission),
            text2 = stringResource(id = R.string.get_permission_for_camera),
            textAccept = stringResource(id = R.string.accept_permission),
            textDecline = stringResource(id = R.string.decline_permission),
            onAccept = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
                openAppSettingsLauncher.launch(intent)
                isCameraAccessDialogVisible = false
            },
            onDismiss = {},
            onDecline = {
                isCameraAccessDialogVisible = false
            })
    }

    // Requests the recording permission. If it is denied, nothing happens and no message is shown.
    val launcherAudio =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { granted ->
                // Recording starts only when the permission is granted
                if (granted) {
                    onRecordClicked()
                }

            }
        )

    // Kept as a MutableState object so the top bar actions can receive it and set the dialog
    // themselves. displayDialog reads and writes the same state.
    val displayDialogState = remember { mutableStateOf(DialogState.HIDDEN) }
    var displayDialog by displayDialogState

    // Chooses SAVE when isSaveEnabled holds, otherwise REQUIRED_FIELDS_NOT_FILLED. For example, an
    // unchanged card with all fields filled still shows the required-fields dialog, because
    // isSaveEnabled also needs a change.
    val acceptClick: () -> Unit = remember(isSaveEnabled, isAllRequiredFieldsFill) {
        {
            displayDialog = if (isSaveEnabled) DialogState.SAVE
            else DialogState.REQUIRED_FIELDS_NOT_FILLED
        }
    }

    // Any denied permission shows PERMISSION_DENIED. Only when all are granted does it continue to
    // acceptClick.
    val launcherForExternalStorage =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestMultiplePermissions(),
            onResult = { permissions ->
                if (permissions.values.contains(false)) displayDialog =
                    DialogState.PERMISSION_DENIED
                else acceptClick()
            }
        )

    // With edits pending in EDIT mode, it asks for confirmation. In EDIT mode with nothing
    // changed, an existing mark returns to OBSERVE and a new mark leaves the screen. In OBSERVE
    // mode it always leaves.
    val backClick: () -> Unit = remember(isNewDistanceMark, isCardValueChange, screenMode) {
        {
            if (screenMode == ScreenMode.EDIT && isCardValueChange) {
                displayDialog = DialogState.EXIT_CONFIRMATION
            } else if (screenMode == ScreenMode.EDIT && !isNewDistanceMark)
                onChangeScreenMode(
                    ScreenMode.OBSERVE,
                    true
                ) else onBackClicked()
        }
    }

    // System back and the top bar's back button both go through backClick.
    BackHandler(true, onBack = { backClick() })
    // Used after a save to drop focus from the field being edited.
    val manager = LocalFocusManager.current

    // At most one dialog is shown at a time, chosen by displayDialog.
    when (displayDialog) {
        DialogState.HIDDEN -> {}

        // Both branches call upsertDistanceMark. Focus is cleared and the dialog hidden right
        // after the call, without waiting for its result.
        DialogState.SAVE -> {
            TypedCustomAlertDialog(
                DialogState.SAVE,
                stringResource(id = R.string.save_distance_mark_question),
                stringResource(id = R.string.save_new_changes_question),
                onAccept = {
                    if (isNewDistanceMark) createDistanceMark()
                    else saveDistanceMark()
                    manager.clearFocus()
                    displayDialog = DialogState.HIDDEN
                },
                onDecline = {
                    displayDialog = DialogState.HIDDEN
                },
                onDismiss = {
                    displayDialog = DialogState.HIDDEN
                }
            )
        }

        // The delete is launched, and back navigation follows at once without waiting for it to
        // finish.
        DialogState.DELETE -> {
            TypedCustomAlertDialog(
                DialogState.DELETE,
                stringResource(id = R.string.delete_distance_mark_question),
                stringResource(id = R.string.are_you_sure_you_want_to_delete_distance_mark),
                onAccept = {
                    scope.launch { deleteDistanceMark() }
                    displayDialog = DialogState.HIDDEN
                    onBackClicked()
                },
                onDecline = {
                    displayDialog = DialogState.HIDDEN
                },
                onDismiss = {
                    displayDialog = DialogState.HIDDEN
                }
            )
        }

        // Informational only; accepting or dismissing just hides it.
        DialogState.REQUIRED_FIELDS_NOT_FILLED -> {
            TypedCustomAlertDialog(
                DialogState.REQUIRED_FIELDS_NOT_FILLED,
                onAccept = {
                    displayDialog = DialogState.HIDDEN
                },
                onDismiss = {
                    displayDialog = DialogState.HIDDEN
                }
            )
        }

        // Accepting follows the same branch as backClick when nothing changed: an existing mark
        // returns to OBSERVE, and a new mark leaves the screen.
        DialogState.EXIT_CONFIRMATION -> {
            TypedCustomAlertDialog(
                DialogState.EXIT_CONFIRMATION,
                onAccept = {
                    if (ScreenMode.EDIT == screenMode && !isNewDistanceMark) onChangeScreenMode(
                        ScreenMode.OBSERVE,
                        true
                    )
                    else onBackClicked()
                    displayDialog = DialogState.HIDDEN
                },
                onDecline = {
                    displayDialog = DialogState.HIDDEN
                },
                onDismiss = {
                    displayDialog = DialogState.HIDDEN
                }
            )
        }

        // The text field writes into templateName, confirming passes it to createTemplate, and
        // cancelling only hides the dialog.
        DialogState.CREATE_TEMPLATE -> {
            DialogWithTextField(
                templateName,
                stringResource(id = R.string.template_name),
                stringResource(id = R.string.save_template_question),
                { templateName = it },
                {
                    createTemplate(templateName)
                    displayDialog = DialogState.HIDDEN
                },
                {
                    displayDialog = DialogState.HIDDEN
                }
            )
        }

        // Shown when the storage permission request in launcherForExternalStorage is refused.
        DialogState.PERMISSION_DENIED -> {
            TypedCustomAlertDialog(
                DialogState.PERMISSION_DENIED,
                onAccept = {
                    displayDialog = DialogState.HIDDEN
                },
                onDismiss = {
                    displayDialog = DialogState.HIDDEN
                }
            )
        }

        else -> {}
    }

    // Content is drawn by SnackbarContentLambda from the current snackBarState and the host state.
    val snackbarHost: @Composable () -> Unit = {
        SnackbarHost(hostState = snackBarHostState) { data ->
            SnackbarContentLambda(data, snackBarState, snackBarHostState)
        }
    }

    // The title shows the create label for a new mark, otherwise kmValue, or an empty value when
    // it is null.
    Scaffold(
        topBar = {
            TopBarWithEdit(
                title = if (isNewDistanceMark) stringResource(R.string.distance_mark_create) else stringResource(
                    R.string.distance_mark_number,
                    kmValue.orEmpty()
                ),
                onBackClick = backClick,
                isEditModeEnabled = screenMode == ScreenMode.EDIT,
                roadName = roadName.orEmpty()
            ) {
                // The actions receive the storage launcher, acceptClick, the location request and
                // the shared dialog state, so save, mode and location actions from the top bar
                // reuse the logic defined above.
                DistanceMarkCardTopBarActions(
                    screenMode = screenMode,
                    isCardValueChange = isCardValueChange,
                    isNewDistanceMark = isNewDistanceMark,
                    launcherForExternalStorage = launcherForExternalStorage,
                    acceptClick = acceptClick,
                    onChangeScreenMode = onChangeScreenMode,
                    invokeLocationBanner = invokeLocationBanner,
                    displayDialog = displayDialogState,
                ).run { TopBarWithEdit() }
            }
        },
        snackbarHost = snackbarHost
    ) { innerPadding ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(
                    top = innerPadding.calculateTopPadding(),
                    bottom = innerPadding.calculateBottomPadding()
                ),
        ) {
            // The GNSS banner slides in while gnssState is non-null and collapses when it becomes
            // null.
            AnimatedVisibility(
                visible = gnssState != null,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                GnssBannerLambda(gnssState, onSetLocation)
            }

            DistanceMarkDescriptionScrollableMenu(
                selectedOption = tab,
                onOptionChange = { onTabChange(it) },
            )
            // Each tab has its own content, and any other tab value renders nothing.
            when (tab) {
                DistanceMarkTab.MAIN_PART -> {
                    // The sheet opens fully, without a half state. showSheet is passed as a
                    // MutableState so the content can open and close the photo picker sheet.
                    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                    var showSheet = remember { mutableStateOf(false) }

                    // The inner Scaffold supplies padding. The value returned by
                    // DistanceMarkCardPaddingContent is invoked with it.
                    Scaffold { paddingValues ->
                        DistanceMarkCardPaddingContent(
                            sheetState = sheetState,
                            scope = scope,
                            cameraPermissionLauncher = cameraPermissionLauncher,
                            galleryLauncher = galleryLauncher,
                            screenMode = screenMode,
                            survey = domain,
                            height = heightValue,
                            onHeightChange = onHeightValueChange,
                            kmValueBack = kmValueBack,
                            onKmValueBackChange = onKmValueBackChange,
                            kmValue = kmValue,
                            onKmValueChange = onKmValueChange,
                            distance = distance,
                            onDistanceChange = onDistanceChange,
                            placement = placement,
                            onPlacementChange = onPlacementChange,
                            locationType = locationType,
                            onLocationTypeChange = onLocationTypeChange,
                            note = note,
                            onNoteChange = onNoteChange,
                            recordInfo = recordInfo,
                            audioLauncher = launcherAudio,
                            onRecordClicked = onRecordClicked,
                            onDeleteAudioClicked = onDeleteAudioClicked,
                            onPlayPauseClicked = onPlayPauseClicked,
                            onSeekToPosition = onSeekToPosition,
                            onOpenGallery = onOpenGallery,
                            audioInfo = audioInfo,
                            photoInfo = photoInfo,
                            playInfo = playInfo,
                            showPickPhotoBottomSheet = showSheet
                        )(paddingValues)
                    }
                }

                DistanceMarkTab.GNSS -> {
                    // Rover edits only in EDIT mode. The approved index goes to onPointDelete.
                    Rover(
                        roverController = controller,
                        isEditModeEnable = screenMode == ScreenMode.EDIT,
                        onPointDeleted = { onPointDelete(it) },
                        onCopyText = {
                            copyMsg = it
                            showInfoSnackBar(UiText.DynamicString(copyMsg))
                        },
                    )
                }

                else -> {}
            }
        }
    }
}

// Middle section of the distance mark card: the photo controls, the scrollable
// fields of the mark and the voice note widget.
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun MainPartContent(
    values: PaddingValues,
    domain: SurveyDomain,
    isEditModeEnable: Boolean,
    placementHeight: String?,
    onHeightChange: (String?) -> Unit,
    behindKmNumber: String?,
    onKmValueBackChange: (String?) -> Unit,
    kmNumber: String?,
    onKmValueChange: (String?) -> Unit,
    distance: String?,
    onDistanceChange: (String?) -> Unit,
    placement: PlacementDistanceMark?,
    onPlacementChange: (PlacementDistanceMark) -> Unit,
    locationType: LocationType?,
    onLocationTypeChange: (LocationType) -> Unit,
    note: String,
    onNoteChange: (String) -> Unit,
    onRecordClicked: () -> Unit,
    onDeleteAudioClicked: (Uri) -> Unit,
    onPlayPauseClicked: (Uri) -> Unit,
    onSeekToPosition: (Long) -> Unit,
    takePhoto: () -> Unit,
    onOpenGallery: () -> Unit,
    audioInfo: List<AudioFile>,
    photoInfo: List<PhotoFile>,
    recordInfo: RecordInfo,
    playInfo: PlayInfo,
) {
    // The top padding adds PADDING_BIG to the scaffold's top inset, while the bottom padding uses
    // only the inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = PADDING_BIG,
                top = values.calculateTopPadding() + PADDING_BIG,
                end = PADDING_BIG,
                bottom = values.calculateBottomPadding(),
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Gallery counter and camera button, aligned to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // enabled keeps the counter usable with an empty gallery. The gallery opens in
            // read-only mode too, since only the camera checks isEditModeEnable.
            CountOfPhotosInGalleryIconButton(photoInfo.size, onClick = onOpenGallery, enabled = true)
            Spacer(Modifier.width(SPACE_MEDIUM))
            // Without a ripple, a tap calls takePhoto only in edit mode. In read-only mode the tap
            // does nothing and the icon is tinted gray.
            Box(
                Modifier
                    .size(36.dp)
                    .noRippleClickable { if (isEditModeEnable) takePhoto() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_camera_24),
                    contentDescription = stringResource(R.string.icon_for_go_to_camera),
                    modifier = Modifier.size(36.dp),
                    tint = if (isEditModeEnable) curatorBlueL40 else curatorGrayL30,
                )
            }
        }

        // At most two fields share a row, and the whole block scrolls vertically.
        FlowRow(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Center,
            maxItemsInEachRow = 2,
        ) {
            // Weight 1 with a 128.dp maximum, so two fields split a row evenly but neither grows
            // wider than 128.dp.
            val commonFormatClassModifier = Modifier
                .padding(horizontal = PADDING_MEDIUM, vertical = PADDING_SMALL)
                .widthIn(min = 0.dp, max = 128.dp)
                .weight(1f)
            // Full width, so the voice widget always fills its own row.
            val commonPaddingsModifier = Modifier
                .padding(horizontal = PADDING_MEDIUM, vertical = PADDING_SMALL)
                .fillMaxWidth()

            // Highlighted while empty, matching the kmValue check in isAllRequiredFieldsFill.
            SelectKmValue(
                isHighlighted = kmNumber == null,
                modifier = commonFormatClassModifier,
                onError = { _, _ -> },
                number = kmNumber,
                onKmNumberChange = onKmValueChange,
                readOnly = !isEditModeEnable,
            )
            // Each optional field appears only when its SurveyDomain flag is set. Hidden fields
            // keep their values in state.
            if (domain.displayPlacement) {
                SelectPlacement(
                    modifier = commonFormatClassModifier,
                    placement = placement,
                    onPlacementChange = onPlacementChange,
                    enabled = isEditModeEnable,
                )
            }
            // Left unhighlighted, since distance is not among the required fields.
            SelectDistance(
                modifier = commonFormatClassModifier,
                onError = { _, _ -> },
                distance = distance,
                onDistanceChange = onDistanceChange,
                readOnly = !isEditModeEnable,
            )
            // Highlighted while empty, like the km field, since the location type is also
            // required.
            SelectLocationType(
                modifier = commonFormatClassModifier,
                type = locationType,
                onLocationTypeChange = onLocationTypeChange,
                enabled = isEditModeEnable,
                isHighlighted = locationType == null,
            )
            if (domain.displayInstallationHeight) {
                SelectPlacementHeight(
                    modifier = commonFormatClassModifier,
                    onError = { _, _ -> },
                    placementHeight = placementHeight,
                    onPlacementHeightChanged = onHeightChange,
                    readOnly = !isEditModeEnable,
                )
            }
            if (domain.displayBacksideKm) {
                SelectKmValueBack(
                    modifier = commonFormatClassModifier,
                    onError = { _, _ -> },
                    kmValueBack = behindKmNumber,
                    onKmValueBackChange = onKmValueBackChange,
                    readOnly = !isEditModeEnable,
                )
            }

            // AudioFile values are mapped to the widget's Audio type. The play position defaults
            // to 0 when there is no playback state.
            VoiceRecorderWidget(
                modifier = commonPaddingsModifier,
                onError = { _, _ -> },
                label = stringResource(R.string.abstract_mark_description),
                notes = note,
                onNoteChange = onNoteChange,
                readOnly = !isEditModeEnable,
                enabled = isEditModeEnable,
                audioInfo = audioInfo.map { Audio(it.uri, it.createdTs) },
                onRecordClicked = onRecordClicked,
                recordInfo = AudioRecordInfo(
                    isRecording = recordInfo.isRecording,
                    recordingUri = recordInfo.recordingUri,
                    startRecordTime = recordInfo.startRecordTime,
                ),
                playInfo = AudioPlayInfo(
                    isPlaying = playInfo.isPlaying,
                    uri = playInfo.playbackState?.uri,
                    currentPosition = playInfo.playbackState?.currentPosition ?: 0,
                ),
                onDeleteClicked = onDeleteAudioClicked,
                onPlayPauseClicked = onPlayPauseClicked,
                onSeekToPosition = onSeekToPosition,
            )
        }
    }
}

@Composable
private fun SelectDistance(
    modifier: Modifier = Modifier,
    onError: (String, String) -> Unit = { title: String, body: String -> },
    distance: String?,
    onDistanceChange: (String?) -> Unit,
    readOnly: Boolean = false,
    isHighlighted: Boolean = false
) {
    // readOnly and enabled come from one flag, so the field is either fully editable or fully
    // disabled.
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = distance,
        restriction = 200.0,
        label = stringResource(R.string.distance_mark_edge_distance),
        onError = onError,
        onValueChange = onDistanceChange,
        readOnly = readOnly,
        enabled = !readOnly,
        isHighlighted = isHighlighted
    )
}

@Composable
private fun SelectLocationType(
    modifier: Modifier = Modifier,
    type: LocationType?,
    onLocationTypeChange: (LocationType) -> Unit,
    enabled: Boolean = false,
    isHighlighted: Boolean = false
) {
    // Lists every LocationType entry. The label shows the selected type's description, or null
    // when nothing is selected.
    ButtonWithExposedDropDownMenu(
        modifier = modifier,
        listOfParameters = LocationType.entries,
        label = stringResource(R.string.distance_mark_type_location),
        isHighlighted = isHighlighted,
        selectedParameterName = type?.description,
        selectedParameter = type,
        enabled = enabled,
        onItemClick = onLocationTypeChange
    )
}

@Composable
private fun SelectPlacementHeight(
    modifier: Modifier = Modifier,
    onError: (String, String) -> Unit = { title: String, body: String -> },
    placementHeight: String?,
    onPlacementHeightChanged: (String?) -> Unit,
    readOnly: Boolean = false
) {
    // Same pattern as SelectDistance, with its own restriction value and label.
    OutlinedDoubleFieldV2(
        modifier = modifier,
        value = placementHeight,
        restriction = 30.0,
        label = stringResource(R.string.distance_mark_placement_height),
        onError = onError,
        onValueChange = onPlacementHeightChanged,
        readOnly = readOnly,
        enabled = !readOnly
    )
}

// Receivers differ only in type arguments, so each getter needs its own JVM name.
private val State<DistanceMarkCardState>.state
    @JvmName("getDistanceMarkCardState")
    get() = this.value

private val State<List<AudioFile>>.state
    @JvmName("getAudioFiles")
    get() = this.value

private val State<RecordInfo>.state
    @JvmName("getRecordInfo")
    get() = this.value

private val State<PlayInfo>.state
    @JvmName("getPlayInfo")
    get() = this.value

private val State<List<PhotoFile>>.state
    @JvmName("getPhotoFiles")
    get() = this.value

private val State<Boolean>.state
    @JvmName("getBooleanState")
    get() = this.value

/**
 * Assigns the given text to the state's value.
 */
private fun MutableState<String>.setStringValue(value: String) {
    this.value = value
}

/**
 * Replaces the stored URI list with the given one.
 */
private fun MutableState<List<Uri>>.setUriList(value: List<Uri>) {
    this.value = value
}

/**
 * Sets which dialog is shown.
 */
private fun MutableState<DialogState>.setDialogState(value: DialogState) {
    this.value = value
}

/**
 * Holds the entries of both enums, read once when the object is first accessed.
 */
private object EntriesMappings {
    val placementDistanceMarkEntries = PlacementDistanceMark.entries
    val locationTypeEntries = LocationType.entries
}
