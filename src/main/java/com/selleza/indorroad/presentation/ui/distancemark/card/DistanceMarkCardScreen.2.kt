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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.PlacementDistanceMark
import com.selleza.indorroad.core.ui.SnackbarState
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.core.ui.components.diaog.CustomAlertDialog
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.diaog.DialogWithTextField
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import com.selleza.indorroad.core.ui.components.topbar.TopBarWithEdit
import com.selleza.indorroad.domain.models.common.ScreenMode
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.presentation.ui.common.media.audio.PlayInfo
import com.selleza.indorroad.presentation.ui.common.media.audio.RecordInfo
import com.selleza.indorroad.presentation.ui.common.media.audio.impl.AudioFile
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile
import com.selleza.indorroad.presentation.ui.distancemark.DistanceMarkRoverController
import com.selleza.indorroad.presentation.ui.distancemark.components.DistanceMarkDescriptionScrollableMenu
import com.selleza.indorroad.presentation.ui.pipe.card.gnss.GnssState
import com.selleza.indorroad.presentation.ui.pipe.card.roverCoordinates.Rover
import kotlinx.coroutines.launch

// Stateless card of a distance mark. It wires the snackbar, the permission and media
// launchers, the save, delete and exit dialogs and the scaffold with its top bar,
// tab content and GNSS section.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DistanceMarkCardScreenStateless(
    modifier: Modifier = Modifier,
    domain: SurveyDomain?,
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
    heightValue: String,
    onHeightValueChange: (String) -> Unit,
    kmValueBack: String,
    onKmValueBackChange: (String) -> Unit,
    kmValue: String?,
    onKmValueChange: (String) -> Unit,
    distance: String?,
    onDistanceChange: (String) -> Unit,
    placement: PlacementDistanceMark,
    onPlacementChange: (PlacementDistanceMark) -> Unit,
    locationType: LocationType?,
    onLocationTypeChange: (LocationType?) -> Unit,
    deleteDistanceMark: () -> Unit,
    note: String?,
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
    photoInfo: List<PhotoFile?>?,
    audioInfo: List<AudioFile>?,
    recordInfo: RecordInfo,
    playInfo: PlayInfo,
    onPintDelete: (Int) -> Unit,
    showErrorSnackBar: (UiText) -> Unit,
    showInfoSnackBar: (UiText) -> Unit,
) {
    val scope = rememberCoroutineScope()

    val context = LocalContext.current
    val snackBarHostState = remember { SnackbarHostState() }

    var copyMsg by remember { mutableStateOf("") }
    var templateName by remember { mutableStateOf("") }

    // Keyed on snackBarState, so this runs once for each new state. An Info message whose resolved
    // text matches the "saved" string ends editing: a new mark closes the card and an existing one
    // returns to observe mode.
    LaunchedEffect(snackBarState) {
        if (snackBarState != SnackbarState.Idle) {
            // The check compares resolved text, so any Info message that resolves to the same
            // words as R.string.saved counts as a save.
            if (snackBarState is SnackbarState.Info &&
                snackBarState.message.asString(context) == UiText.StringResource(R.string.saved)
                    .asString(context)
            ) {
                if (isNewDistanceMark) {
                    onBackClicked()
                } else {
                    switchScreenMode(false)
                }
            }
            // The host only needs a request to show. The snackbarHost content ignores the host
            // data and draws DistanceMarkSnackbar from snackBarState.
            snackBarHostState.showSnackbar("")
        }
    }

    // The required fields are locationType and kmValue. Both must be non-null.
    val isAllRequiredFieldsFill by remember(kmValue, locationType, distance) {
        derivedStateOf { (locationType != null && kmValue != null) }
    }
    // Saving needs a change to the card values or the location, and the required fields filled.
    val isSaveEnabled by
        remember(isAllRequiredFieldsFill, isCardValueChange, isLocationChanged) {
            derivedStateOf { ((isCardValueChange || isLocationChanged) && isAllRequiredFieldsFill) }
        }

    // Creating and saving both go through upsertDistanceMark, and its result is discarded.
    val createDistanceMark: () -> Unit = remember {
        { upsertDistanceMark() }
    }

    val createTemplate: (String) -> Unit = remember {
        { createNewTemplate(it) }
    }

    val saveDistanceMark: () -> Unit = remember {
        { upsertDistanceMark() }
    }

    // One granted location permission is enough, so coarse-only access still starts collection. An
    // empty result map counts as denied.
    val gnssMultiplePermissionsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allPermissionsGranted = permissions.isNotEmpty() &&
                permissions.any { it.value }

        if (allPermissionsGranted) {
            onLaunchGnssCollection()
        } else {
            showErrorSnackBar(UiText.DynamicString("Предоставьте доступ к местоположению"))
        }
    }
    // Fine and coarse location are requested together. The top bar's location update reuses this
    // request.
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
        // The request needs both checks to pass: no lat/lon passed in, and a new mark with no
        // latitude/longitude yet. It repeats whenever those keys change.
        LaunchedEffect(isNewDistanceMark, latitude, longitude) {
            if (isNewDistanceMark && latitude == null && longitude == null) {
                invokeLocationBanner()
            }
        }
    }
    // Holds the URIs last taken or picked, replaced on each camera or gallery result.
    var uriList by remember { mutableStateOf<List<Uri>?>(null) }
    // true shows the camera-access dialog. It is saveable, so the dialog survives configuration
    // changes.
    var isHideCameraAccessDialog by rememberSaveable { mutableStateOf(false) }
    // The gallery opens after the camera returns, whatever the success flag; handleTakePhotoResult
    // gets that flag.
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
    ) {
        handleTakePhotoResult(it)
        onOpenGallery()
    }
    val galleryLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickMultipleVisualMedia(),
    ) {
        handlePickPhotoResult(it)
        uriList = it
        onOpenGallery()
    }

    // The result is ignored. After returning from settings, the user must tap the camera action
    // again.
    val openAppSettingsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {}
    )

    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            if (isGranted) {
                // takePhoto supplies the target Uri first, because TakePicture writes the image
                // into the Uri it is launched with.
                val uri = takePhoto()
                cameraLauncher.launch(uri)
                uriList = listOf(uri)
            } else {
                // A denial shows the dialog leading to this app's settings page.
                isHideCameraAccessDialog = true
            }
        }
    )

    if (isHideCameraAccessDialog) {
        // Accept opens the system details page for this package and closes the dialog. Decline
        // only closes it, and dismiss leaves the flag set.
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
                isHideCameraAccessDialog = false
            },
            onDismiss = {},
            onDecline = {
                isHideCameraAccessDialog = false
            })
    }

    // Any audio permission denial is silent; no dialog or snackbar follows.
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

    var displayDialog by remember { mutableStateOf(DialogState.HIDDEN) }

    // Keyed on both flags so the click reads their current values. When nothing has changed, the
    // required-fields dialog appears even if every field is filled.
    val acceptClick: () -> Unit = remember(isSaveEnabled, isAllRequiredFieldsFill) {
        {
            displayDialog = if (isSaveEnabled) DialogState.SAVE
            else DialogState.REQUIRED_FIELDS_NOT_FILLED
        }
    }

    // Any denied permission shows PERMISSION_DENIED. All granted, or an empty result map
    // (contains(false) is false), goes on to acceptClick.
    val launcherForExternalStorage =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestMultiplePermissions(),
            onResult = { permissions ->
                if (permissions.values.contains(false)) displayDialog =
                    DialogState.PERMISSION_DENIED
                else acceptClick()
            }
        )

    // Unsaved edits ask for confirmation first. An existing mark in edit mode with no changes
    // returns to observe mode. Every other case leaves the card.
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

    // The handler is registered disabled, so system back does not reach backClick here. Only the
    // top bar's back button uses it.
    BackHandler(false, onBack = { backClick() })
    val manager = LocalFocusManager.current

    // Only one dialog shows at a time. Every button and dismiss path sets the state back to
    // HIDDEN.
    when (displayDialog) {
        DialogState.HIDDEN -> {}

        DialogState.SAVE -> {
            // Accept clears focus after the upsert, so no text field keeps editing focus once the
            // dialog closes.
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

        DialogState.DELETE -> {
            // The card closes right away; onBackClicked does not wait for the launched
            // deleteDistanceMark.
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

        DialogState.EXIT_CONFIRMATION -> {
            // Accepting discards the edits. An existing mark goes back to observe mode and a new
            // one leaves the card, which mirrors backClick.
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

        // templateName is never cleared, so the next template dialog opens with the last name
        // entered.
        DialogState.CREATE_TEMPLATE -> {
            DialogWithTextField(
                templateName,
                stringResource(id = R.string.template_name),
                stringResource(id = R.string.save_template_question),
                { templateName = it },
                {
                    // The template is created from the text as typed, including an empty name.
                    createTemplate(templateName)
                    displayDialog = DialogState.HIDDEN
                },
                {
                    displayDialog = DialogState.HIDDEN
                }
            )
        }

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

    val snackbarHost: @Composable () -> Unit = {
        SnackbarHost(hostState = snackBarHostState) { data ->
            DistanceMarkSnackbar(snackBarState, snackBarHostState)
        }
    }

    // A new mark shows the create title. An existing one shows kmValue in the title, or an empty
    // number while kmValue is null.
    Scaffold(
        topBar = {
            TopBarWithEdit(
                title = if (isNewDistanceMark) stringResource(R.string.distance_mark_create) else stringResource(
                    R.string.distance_mark_number,
                    kmValue.orEmpty()
                ),
                onBackClick = backClick,
                isButtonVisible = screenMode == ScreenMode.EDIT,
                surveySection = roadName
            ) {
                TopBarEditActions(
                    screenMode = screenMode,
                    isCardValueChange = isCardValueChange,
                    isNewDistanceMark = isNewDistanceMark,
                    launcherForExternalStorage = launcherForExternalStorage,
                    acceptClick = acceptClick,
                    onChangeScreenMode = onChangeScreenMode,
                    onLocationUpdate = invokeLocationBanner,
                    onDialogChange = { displayDialog = it }
                )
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
            // The GNSS status panel slides in only while gnssState is non-null.
            AnimatedVisibility(
                visible = gnssState != null,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                GnssStatusContent(gnssState, onSetLocation)
            }

            DistanceMarkDescriptionScrollableMenu(
                selectedOption = tab,
                onOptionChange = { onTabChange(it) },
            )
            when (tab) {
                DistanceMarkTab.MAIN_PART -> {
                    // The sheet state and showSheet are remembered inside this branch. Switching
                    // to GNSS drops them, and they reset on return.
                    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                    var showSheet = remember { mutableStateOf(false) }

                    Scaffold { paddingValues ->
                        MainPartContent(
                            sheetState = sheetState,
                            scope = scope,
                            cameraPermissionLauncher = cameraPermissionLauncher,
                            galleryLauncher = galleryLauncher,
                            screenMode = screenMode,
                            domain = domain,
                            heightValue = heightValue,
                            onHeightValueChange = onHeightValueChange,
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
                            launcherAudio = launcherAudio,
                            onRecordClicked = onRecordClicked,
                            onDeleteAudioClicked = onDeleteAudioClicked,
                            onPlayPauseClicked = onPlayPauseClicked,
                            onSeekToPosition = onSeekToPosition,
                            onOpenGallery = onOpenGallery,
                            audioInfo = audioInfo,
                            photoInfo = photoInfo,
                            playInfo = playInfo,
                            showSheet = showSheet
                        )
                    }
                }

                DistanceMarkTab.GNSS -> {
                    // Rover edits only in EDIT mode. The approved index goes to onPintDelete.
                    Rover(
                        controller = controller,
                        editMode = screenMode == ScreenMode.EDIT,
                        onApprove = { onPintDelete(it) },
                        onCopy = {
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
