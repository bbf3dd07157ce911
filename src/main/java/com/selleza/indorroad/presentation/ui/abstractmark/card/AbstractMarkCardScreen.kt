/*
 * Builds the card screen where an abstract mark is viewed, created, edited or deleted, together
 * with its name, description, audio notes, photos and GNSS position. AbstractMarkCardScreen is the
 * stateful entry point. It collects the view model's flows, owns the permission and activity
 * launchers, the dialog and bottom-sheet flags and the back logic, and passes plain values and
 * callbacks to AbstractMarkCardScreenStateless. That function draws the top bar, the snackbar host
 * and the optional location button, then hands the form to AbstractMarkCardScreenContent. Every
 * user action goes back to the view model as an AbstractMarkCardIntent through reduce. Save and
 * delete first pass through a confirmation dialog and then run in a coroutine scope tied to this
 * composition.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.SnackbarState
import com.selleza.indorroad.core.ui.components.diaog.CustomAlertDialog
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.core.ui.components.diaog.TypedCustomAlertDialog
import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.core.ui.components.media.audio.VoiceRecorderWidget
import com.selleza.indorroad.core.ui.components.media.audio.classes.Audio
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioPlayInfo
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioRecordInfo
import com.selleza.indorroad.core.ui.components.media.photo.CountOfPhotosInGalleryIconButton
import com.selleza.indorroad.core.ui.components.media.photo.PickPhotoBottomSheet
import com.selleza.indorroad.core.ui.components.topbar.TopBarWithEdit
import com.selleza.indorroad.core.ui.modifiers.noRippleClickable
import com.selleza.indorroad.core.ui.theme.curatorBlueL40
import com.selleza.indorroad.core.ui.theme.curatorGrayL30
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.SPACE_MEDIUM
import com.selleza.indorroad.presentation.ui.common.media.audio.PlayInfo
import com.selleza.indorroad.presentation.ui.common.media.audio.RecordInfo
import com.selleza.indorroad.presentation.ui.common.media.audio.impl.AudioFile
import com.selleza.indorroad.presentation.ui.common.media.file.FileState
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile
import com.selleza.indorroad.presentation.ui.pipe.card.gnss.GnssState
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * lat and lon only decide whether the screen asks for location by itself. When both are null, a
 * new mark with no coordinates triggers the location permission request. If either one is given,
 * that automatic request is never composed.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun AbstractMarkCardScreen(
    lat: Double? = null,
    lon: Double? = null,
    onOpenGallery: (Boolean, String) -> Unit,
    onBackClicked: () -> Unit,
) {
    // Each flow is collected on its own, so a change in one of them, for example playback
    // position, only invalidates the readers of that value.
    val viewModel: AbstractMarkCardViewModel = koinViewModel()
    val state by viewModel.abstractMarkUiState.collectAsState()
    val hasChanged by viewModel.hasChanged.collectAsState()
    val audioInfo by viewModel.audioInfo.collectAsState()
    val recordInfo by viewModel.recordInfo.collectAsState()
    val playInfo by viewModel.playInfo.collectAsState()
    val photoInfo by viewModel.photoInfo.collectAsState()

    val scope = rememberCoroutineScope()

    // Reading the delegated state inside derivedStateOf subscribes to it, so no remember key is
    // needed. The result is true only when the name is neither null nor empty. A name made only of
    // spaces still counts as filled.
    val isAllFieldsFilled by remember {
        derivedStateOf {
            !state.abstractMark.name.isNullOrEmpty()
        }
    }

    // Save is allowed only when both conditions hold. For example, name "A" with hasChanged false
    // gives false, and the check button in the top bar stays disabled.
    val isSaveEnabled by remember {
        derivedStateOf {
            isAllFieldsFilled && hasChanged
        }
    }

    // SnackBar
    val snackBarHostState = remember { SnackbarHostState() }
    // This holder is passed to the create and save helpers that are launched below.
    val snackBarState = remember { mutableStateOf<SnackbarState>(SnackbarState.Idle) }

    // The effect is keyed on the error text. showSnackbar suspends until the snackbar is dismissed
    // or times out, and only then is the error cleared, so the same message can be shown again
    // later. If a different error arrives while one is showing, the effect restarts and the old
    // call is cancelled.
    LaunchedEffect(state.error) {
        if (state.error.isNotEmpty()) {
            snackBarHostState.showSnackbar(state.error)
            viewModel.clearErrorMessage()
        }
    }

    // DialogState
    var dialogState by remember { mutableStateOf(DialogState.HIDDEN) }

    //Аудио
    val audioLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Recording starts only after the permission is granted. A denial does nothing and
            // shows no message.
            viewModel.reduce(AbstractMarkCardIntent.RecordAudio)
        }
    }

    // Получение местоположения
    val gnssMultiplePermissionsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (state.isEditModeEnabled) {
            // Either fine or coarse access is enough to load a coordinate. The whole result is
            // ignored if edit mode was turned off before it arrived.
            if (permissions.any { it.value }) {
                viewModel.reduce(AbstractMarkCardIntent.LoadGnssCoordinate)
            } else {
                // With both location permissions refused, the error text goes to the view model as
                // a GNSS error instead of the generic snackbar error.
                viewModel.reduce(
                    AbstractMarkCardIntent.SetGnssError("Предоставьте доступ к местоположению")
                )
            }
        }
    }

    // Remembered once, because the launcher object stays the same across recompositions. The top
    // bar location button and the automatic request below both use this same call, so their
    // results land in one handler.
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

    // The LaunchedEffect re-runs whenever the new-mark flag or either coordinate changes. The
    // request fires only while the mark is new and both coordinates are null. As soon as latitude
    // or longitude gets a value, the check fails and no further prompt appears.
    if (lat == null && lon == null) {
        LaunchedEffect(
            key1 = state.isNewAbstractMark,
            key2 = state.abstractMark.latitude,
            key3 = state.abstractMark.longitude
        ) {
            if (
                state.isNewAbstractMark
                && state.abstractMark.latitude == null
                && state.abstractMark.longitude == null
            ) {
                invokeLocationBanner()
            }
        }
    }

    // Remembered without keys, since scope, viewModel and the callbacks it captures stay the same
    // for this composition. The work runs in a coroutine so the dialog can close at once.
    val createAbstractMark: () -> Unit = remember {
        {
            scope.launch {
                createAbstractMarkAndExit(viewModel, onBackClicked, snackBarState)
            }
        }
    }

    // This is used for an existing mark being edited. The create lambda above is used for a new
    // one; the SAVE dialog picks between them.
    val saveAbstractMark: () -> Unit = remember {
        {
            scope.launch {
                saveAbstractMarkAndNotify(viewModel, snackBarState)
            }
        }
    }

    // The checks run in priority order. In edit mode with unsaved changes, the exit confirmation
    // dialog opens. In edit mode on an existing mark with no changes, the screen only leaves edit
    // mode. In every other case the screen is left. Example: a new mark in edit mode with no
    // changes reaches the last branch and calls onBackClicked.
    val backClick: () -> Unit = remember(state.isNewAbstractMark, hasChanged, state.isEditModeEnabled) {
        {
            if (state.isEditModeEnabled && hasChanged) {
                dialogState = DialogState.EXIT_CONFIRMATION
            } else if (state.isEditModeEnabled && state.isNewAbstractMark.not()) {
                viewModel.reduce(AbstractMarkCardIntent.ChangeEditMode)
            } else {
                onBackClicked()
            }
        }
    }

    //Камера и галерея
    val isCameraAccessDialogVisible =
        rememberSaveable {
            mutableStateOf(
                false
            )
        }
    val context = LocalContext.current
    // The result is forwarded whether or not the capture succeeded, and the gallery is opened in
    // edit mode for photos in both cases.
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
        onResult = { isSuccess ->
            viewModel.handleTakePhotoResult(isSuccess)
            onOpenGallery(true, "photo")
        }
    )

    // PickMultipleVisualMedia returns a list of Uris, which is empty when the user cancels. The
    // list goes to the view model unchanged, and the gallery opens afterwards.
    val galleryLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickMultipleVisualMedia(),
        onResult = { uri ->
            viewModel.handlePickPhotoResult(uri)
            onOpenGallery(true, "photo")
        }
    )

    // On grant, takePhoto must run before the camera launch, because TakePicture writes into the
    // Uri it returns. On denial, the settings dialog below is shown instead.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            if (isGranted) {
                val uri = viewModel.takePhoto()
                cameraLauncher.launch(uri)
            } else {
                isCameraAccessDialogVisible.value = true
            }
        }
    )

    // The result is ignored. This launcher is used only to open the system settings page.
    val openAppSettingsLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = {}
        )

    // The dialog closes on confirm, dismiss click or outside dismissal. Confirm also opens this
    // app's settings page so the user can grant the camera there.
    if (isCameraAccessDialogVisible.value) {
        CustomAlertDialog(
            title = stringResource(R.string.no_camera_permission),
            text = stringResource(R.string.get_permission_for_camera),
            confirmButtonText = stringResource(R.string.accept_permission),
            dismissButtonText = stringResource(R.string.decline_permission),
            onConfirmation = {
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The package scheme with this app's package name makes
                        // ACTION_APPLICATION_DETAILS_SETTINGS open the details page of this app.
                        data = Uri.fromParts("package", context.packageName, null)
                    }
                openAppSettingsLauncher.launch(intent)
                isCameraAccessDialogVisible.value = false
            },
            onDismissRequest = { isCameraAccessDialogVisible.value = false },
            onDismissClick = { isCameraAccessDialogVisible.value = false },
        )
    }

    // Функция нажатия на кнопку "Принять"
    val acceptClick = {
        if (isSaveEnabled) dialogState = DialogState.SAVE
    }

    // Проверяем разрешения перед тем, как показать диалог
    val launcherForExternalStorage = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { permissions ->
            if (permissions.containsValue(false)) {
                // A single refused storage permission is enough to show the denied dialog. If all
                // are granted, acceptClick runs, and it still opens the save dialog only when
                // isSaveEnabled.
                dialogState = DialogState.PERMISSION_DENIED
            } else {
                acceptClick()
            }
        }
    )

    // Only one dialog is composed at a time, chosen from dialogState. Setting it back to HIDDEN
    // removes the current dialog.
    when (dialogState) {
        DialogState.HIDDEN -> Unit

        DialogState.SAVE -> {
            TypedCustomAlertDialog(
                dialogState = DialogState.SAVE,
                title = stringResource(R.string.save_abstract_mark),
                onConfirmAction = {
                    if (state.isEditModeEnabled && !state.isNewAbstractMark) {
                        // An existing mark in edit mode is updated in place. Otherwise a new mark
                        // is created. The dialog is hidden right after the coroutine is launched,
                        // without waiting for it to finish.
                        saveAbstractMark()
                    } else {
                        createAbstractMark()
                    }
                    dialogState = DialogState.HIDDEN
                },
                onDismissAction = {
                    dialogState = DialogState.HIDDEN
                },
                onConfirmRequest = {
                    dialogState = DialogState.HIDDEN
                },
                text = stringResource(R.string.save_new_changes_question)
            )
        }

        // Confirming launches the delete helper but does not reset dialogState. Dismissing either
        // way sets it back to HIDDEN.
        DialogState.DELETE -> {
            TypedCustomAlertDialog(
                dialogState = DialogState.SAVE,
                title = stringResource(R.string.delete_abstract_mark),
                onConfirmAction = {
                    scope.launch {
                        // The helper receives the view model and onBackClicked. Control leaves
                        // this lambda as soon as the coroutine is launched.
                        deleteAbstractMarkAndExit(viewModel, onBackClicked)
                    }
                },
                onDismissAction = {
                    dialogState = DialogState.HIDDEN
                },
                onConfirmRequest = {
                    dialogState = DialogState.HIDDEN
                },
                text = stringResource(R.string.confirm_delete_abstract_mark)
            )
        }

        // This dialog is reached only from backClick, that is, in edit mode with unsaved changes.
        DialogState.EXIT_CONFIRMATION -> {
            TypedCustomAlertDialog(
                dialogState = DialogState.EXIT_CONFIRMATION,
                onConfirmAction = {
                    if (state.isEditModeEnabled && !state.isNewAbstractMark) {
                        // Changes are discarded first and edit mode is toggled second, so the mark
                        // is shown in view mode with its values from before the edit.
                        viewModel.reduce(AbstractMarkCardIntent.CancelAllChanges)
                        viewModel.reduce(AbstractMarkCardIntent.ChangeEditMode)
                    } else {
                        // For a new mark, confirming the exit leaves the screen without saving
                        // anything.
                        onBackClicked()
                    }
                    dialogState = DialogState.HIDDEN
                },
                onDismissAction = {
                    dialogState = DialogState.HIDDEN
                },
                onConfirmRequest = {
                    dialogState = DialogState.HIDDEN
                },
            )
        }

        // No dismiss action is passed here. Confirming or closing the dialog only hides it, and
        // the save flow is not retried.
        DialogState.PERMISSION_DENIED -> {
            TypedCustomAlertDialog(
                dialogState = DialogState.PERMISSION_DENIED,
                onConfirmAction = {
                    dialogState = DialogState.HIDDEN
                },
                onConfirmRequest = {
                    dialogState = DialogState.HIDDEN
                },
            )
        }

        else -> Unit
    }

    // System back goes through the same backClick as the top bar arrow, so unsaved changes are
    // guarded on both paths.
    BackHandler(onBack = { backClick() })

    // Состояние для управления видимостью выезжающего окна
    val sheetState = rememberModalBottomSheetState()
    // This uses plain remember, so the photo source sheet closes after a configuration change.
    var showPickPhotoBottomSheet by remember { mutableStateOf(false) }

    // The outer Scaffold only supplies padding values to the bottom sheet. The stateless screen
    // sets up its own Scaffold with the top bar and snackbar host.
    Scaffold(
        content = { paddingValues ->
            // BottomSheet выбора фото: камера или галерея
            if (showPickPhotoBottomSheet) {
                PickPhotoBottomSheet(
                    paddingValues = paddingValues,
                    sheetState = sheetState,
                    scope = scope,
                    onCameraClick = { cameraPermissionLauncher.launch(Manifest.permission.CAMERA) },
                    onGalleryClick = {
                        galleryLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    },
                    onDismissRequest = { showPickPhotoBottomSheet = false }
                )
            }

            // Получение прав перез записью аудио
            val onRecordClicked: () -> Unit = {
                if (recordInfo.isRecording) {
                    // While recording, the button stops it without asking for permission again.
                    viewModel.reduce(AbstractMarkCardIntent.StopRecording)
                } else {
                    // RequestPermission reports a grant at once without showing system UI when the
                    // permission is already held, so this call starts recording directly on later
                    // taps.
                    audioLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }
            }

            val filteredAudioInfo = audioInfo.filter { it.state != FileState.Deleted }
            val filteredPhotoInfo = photoInfo.filter {
                // Photos marked Deleted or MovedOut are hidden, while audio hides only Deleted.
                // The gallery counter therefore counts only the photos that are still shown.
                it.state != FileState.Deleted && it.state != FileState.MovedOut
            }
            AbstractMarkCardScreenStateless(
                roadName = state.roadName,
                isNewAbstractMark = state.isNewAbstractMark,
                isEditModeEnabled = state.isEditModeEnabled,
                isSaveEnabled = isSaveEnabled,

                abstractMarkName = state.abstractMark.name,
                onAbstractMarkNameChange = { name ->
                    viewModel.reduce(AbstractMarkCardIntent.SetName(name))
                },

                description = state.abstractMark.description,
                onDescriptionChange = { description ->
                    viewModel.reduce(AbstractMarkCardIntent.SetDescription(description))
                },

                audioInfo = filteredAudioInfo,
                recordInfo = recordInfo,
                playInfo = playInfo,
                onRecordClicked = onRecordClicked,
                onDeleteAudioClicked = { uri ->
                    viewModel.reduce(
                        AbstractMarkCardIntent.RemoveAudio(uri)
                    )
                },
                onPlayPauseClicked = { uri ->
                    viewModel.reduce(AbstractMarkCardIntent.PlayPauseAudio(uri))
                },
                onSeekToPosition = { progress ->
                    viewModel.reduce(AbstractMarkCardIntent.SeekToAudioPosition(progress))
                },

                photoInfo = filteredPhotoInfo,
                takePhoto = { showPickPhotoBottomSheet = true },
                onOpenGallery = onOpenGallery,

                state = state.gnssState,
                onSetLocationClicked = {
                    viewModel.reduce(AbstractMarkCardIntent.SetLocation)
                },
                invokeLocationBanner = invokeLocationBanner,

                onSaveClicked = {
                    if (
                        state.isEditModeEnabled
                        && photoInfo.isNotEmpty()
                        && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    ) {
                        // Storage permissions are requested only in edit mode, when the unfiltered
                        // photo list is not empty, and below Android Q (API 29). Example: on API
                        // 28 with one photo the request appears first, while on API 30 acceptClick
                        // runs directly.
                        launcherForExternalStorage.launch(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        )
                    } else {
                        // Without that permission step, the save dialog opens only when
                        // isSaveEnabled is true.
                        acceptClick()
                    }
                },
                onDeleteClick = { dialogState = DialogState.DELETE },
                onEditClick = { viewModel.reduce(AbstractMarkCardIntent.ChangeEditMode) },
                onBackClicked = backClick,
                snackBarHostState = snackBarHostState,
                onSnackBarStateChanged = { message -> viewModel.reduce(AbstractMarkCardIntent.SetValidationErrorMessage(message)) },
            )
        })
}

/**
 * Holds no state of its own: everything it shows comes in as a value and every action goes out as
 * a callback, so the screen can be driven with fixed data. The top bar actions switch with edit
 * mode: location and save while editing, delete and edit otherwise.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun AbstractMarkCardScreenStateless(
    roadName: String,

    isEditModeEnabled: Boolean,
    isNewAbstractMark: Boolean,
    isSaveEnabled: Boolean,

    abstractMarkName: String?,
    onAbstractMarkNameChange: (String) -> Unit,
    description: String?,
    onDescriptionChange: (String) -> Unit,

    audioInfo: List<AudioFile>,
    recordInfo: RecordInfo,
    playInfo: PlayInfo,
    onRecordClicked: () -> Unit,
    onDeleteAudioClicked: (Uri) -> Unit,
    onPlayPauseClicked: (Uri) -> Unit,
    onSeekToPosition: (Long) -> Unit,

    photoInfo: List<PhotoFile>,
    takePhoto: () -> Unit,
    onOpenGallery: (Boolean, String) -> Unit,

    state: GnssState?,
    onSetLocationClicked: () -> Unit,
    invokeLocationBanner: () -> Unit,

    onSaveClicked: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit,
    onBackClicked: () -> Unit,

    snackBarHostState: SnackbarHostState,
    onSnackBarStateChanged: (String) -> Unit,
) {
    Scaffold(
        topBar = {
            TopBarWithEdit(
                title = if (isNewAbstractMark) {
                    // The title depends only on whether the mark is new, not on edit mode.
                    stringResource(R.string.create_abstract_mark)
                } else {
                    stringResource(R.string.abstract_mark)
                },
                onBackClick = onBackClicked,
                roadName = roadName,
                isEditModeEnabled = isEditModeEnabled,
                actions = {
                    if (isEditModeEnabled) {
                        // Each tap starts the location permission request again. The handler in
                        // the stateful screen loads a coordinate if access is granted.
                        IconButton(onClick = invokeLocationBanner) {
                            Icon(imageVector = Icons.Default.LocationOn, contentDescription = null)
                        }
                        // Stays disabled until a non-empty name and a change are both present.
                        IconButton(onClick = onSaveClicked, enabled = isSaveEnabled) {
                            Icon(imageVector = Icons.Default.Check, contentDescription = null)
                        }
                    } else {
                        // Delete and edit are offered only outside edit mode, so a mark cannot be
                        // deleted halfway through an edit.
                        IconButton(onClick = onDeleteClick) {
                            Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                        }
                        IconButton(onClick = onEditClick) {
                            Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                        }
                    }
                }
            )
        },
        snackbarHost = {
            SnackbarHost(snackBarHostState) { data ->
                Snackbar(snackbarData = data)
            }
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = paddingValues.calculateBottomPadding(),
                    )
            ) {
                // The GNSS row exists only in edit mode. It animates in when state becomes
                // non-null and out when it becomes null.
                if (isEditModeEnabled) {
                    AnimatedVisibility(
                        visible = state != null,
                        enter = expandVertically(),
                        exit = shrinkVertically()
                    ) {
                        // The button shows the text form of the GNSS state. Tapping it asks the
                        // view model to apply that position to the mark.
                        TextButton(onClick = onSetLocationClicked) {
                            Text(text = state.toString())
                        }
                    }
                }

                // The edit flag is put in front of the gallery call here, so the content only
                // passes the media type. onError drops its first argument and forwards the
                // message, which becomes a validation error intent in the view model.
                AbstractMarkCardScreenContent(
                    abstractMarkName = abstractMarkName,
                    onAbstractMarkNameChange = onAbstractMarkNameChange,
                    description = description,
                    onDescriptionChange = onDescriptionChange,
                    isEditModeEnabled = isEditModeEnabled,

                    audioInfo = audioInfo,
                    recordInfo = recordInfo,
                    playInfo = playInfo,
                    onRecordClicked = onRecordClicked,
                    onDeleteAudioClicked = onDeleteAudioClicked,
                    onPlayPauseClicked = onPlayPauseClicked,
                    onSeekToPosition = onSeekToPosition,

                    takePhoto = takePhoto,
                    photoInfo = photoInfo,
                    onOpenGallery = { onOpenGallery(isEditModeEnabled, it) },
                    onError = { _, message -> onSnackBarStateChanged(message) },
                )
            }
        }
    )
}

/**
 * Lays out a right-aligned row with the photo counter and camera button, then the name field, then
 * the description widget with its audio notes. Edit mode enables or disables every input.
 */
@Composable
private fun AbstractMarkCardScreenContent(
    abstractMarkName: String?,
    onAbstractMarkNameChange: (String) -> Unit,
    description: String?,
    onDescriptionChange: (String) -> Unit,
    isEditModeEnabled: Boolean,

    audioInfo: List<AudioFile>,
    recordInfo: RecordInfo,
    playInfo: PlayInfo,
    onRecordClicked: () -> Unit,
    onDeleteAudioClicked: (Uri) -> Unit,
    onPlayPauseClicked: (Uri) -> Unit,
    onSeekToPosition: (Long) -> Unit,

    photoInfo: List<PhotoFile>,
    takePhoto: () -> Unit,
    onOpenGallery: (String) -> Unit,
    onError: (String, String) -> Unit = { _, _ -> },
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = PADDING_BIG,
                vertical = PADDING_MEDIUM
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The counter is always enabled, so photos can be viewed outside edit mode. The
            // gallery receives the current edit flag from the caller.
            CountOfPhotosInGalleryIconButton(
                countOfPhotos = photoInfo.size,
                enabled = true,
                onClick = { onOpenGallery("photo") }
            )

            Spacer(Modifier.width(SPACE_MEDIUM))

            // Taps outside edit mode are ignored, and the gray tint shows that the camera is
            // inactive.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .noRippleClickable {
                        if (isEditModeEnabled) takePhoto()
                    },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_camera_24),
                    contentDescription = stringResource(R.string.icon_for_go_to_camera),
                    modifier = Modifier.size(36.dp),
                    tint = if (isEditModeEnabled) {
                        curatorBlueL40
                    } else {
                        curatorGrayL30
                    }
                )
            }
        }

        // A null name is shown as an empty field. Input is capped at 100 characters, and limit
        // errors go to onError.
        InputField(
            modifier = Modifier.fillMaxWidth(),
            text = abstractMarkName ?: "",
            onTextChange = onAbstractMarkNameChange,
            label = stringResource(R.string.abstract_mark_name),
            characterLimit = 100,
            onError = onError,
            enabled = isEditModeEnabled,
        )

        // The presentation types are copied into the widget's own types. Each audio keeps only its
        // uri and creation timestamp.
        val audios = audioInfo.map { Audio(it.uri, it.createdTs) }
        val record = AudioRecordInfo(
            isRecording = recordInfo.isRecording,
            recordingUri = recordInfo.recordingUri,
            startRecordTime = recordInfo.startRecordTime
        )
        // When there is no playback state, the uri is null and the position falls back to 0, so
        // the widget shows no active track.
        val play = AudioPlayInfo(
            isPlaying = playInfo.isPlaying,
            uri = playInfo.playbackState?.uri,
            currentPosition = playInfo.playbackState?.currentPosition ?: 0L
        )

        // The widget's text defaults to the theme's bodySmall style through LocalTextStyle.
        CompositionLocalProvider(
            LocalTextStyle provides MaterialTheme.typography.bodySmall
        ) {
            // Outside edit mode the description and audio list are read-only.
            VoiceRecorderWidget(
                Modifier.fillMaxWidth(),
                label = stringResource(R.string.abstract_mark_description),
                onError = onError,
                notes = description ?: "",
                onNoteChange = onDescriptionChange,
                audioInfo = audios,
                recordInfo = record,
                playInfo = play,
                onRecordClicked = onRecordClicked,
                onPlayPauseClicked = onPlayPauseClicked,
                onDeleteClicked = onDeleteAudioClicked,
                onSeekToPosition = onSeekToPosition,
                readOnly = !isEditModeEnabled,
                enabled = isEditModeEnabled,
            )
        }
    }
}

/**
 * Renders the stateful screen with no coordinates, so the view model is resolved through Koin
 * exactly as on a device.
 */
@Preview(showBackground = true, name = "Custom Theme Preview")
@Composable
fun AbstractMarkCardScreenPreview() {
    IndorRoadTheme {
        AbstractMarkCardScreen(
            lat = null,
            lon = null,
            onOpenGallery = { _, _ -> },
            onBackClicked = { }
        )
    }
}
