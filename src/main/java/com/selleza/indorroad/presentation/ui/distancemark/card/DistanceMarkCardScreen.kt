package com.selleza.indorroad.presentation.ui.distancemark.card

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.PlacementDistanceMark
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.domain.models.common.ScreenMode
import com.selleza.indorroad.presentation.ui.common.media.file.FileState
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
    // Resolved from the current ViewModelStoreOwner, so recompositions get the same instance and
    // its state.
    val viewModel: DistanceMarkCardViewModel = koinViewModel()
    // Each collectAsState recomposes on every emission. The fields passed below are read fresh
    // from these snapshots.
    val dmcState by viewModel.distanceMarkCardState.collectAsState()

    // Media and change flags are separate flows, so recording, playback and photo updates do not
    // depend on dmcState emissions.
    val audioInfo by viewModel.audioInfo.collectAsState()
    val recordInfo by viewModel.recordInfo.collectAsState()
    val playInfo by viewModel.playInfo.collectAsState()
    val photoInfo by viewModel.photoInfo.collectAsState()
    val hasChanged by viewModel.hasChanged.collectAsState()

    // This scope is tied to this composable and is cancelled when it leaves composition. It is
    // used only for the task launch below.
    val taskScope = rememberCoroutineScope()

    // These remembers have no keys, so each lambda keeps the viewModel from first composition.
    // This holds as long as koinViewModel returns the same instance for the owner. The keyed
    // remembers below rebuild if it ever changes.
    val onUpsertClick = remember {
        { viewModel.reduce(DistanceMarkCardEvents.UpsertDistanceMark) }
    }

    val onTakePhotoResult: (Boolean) -> Unit =
        remember { { viewModel.handleTakePhotoResult(it) } }

    val onPickImageResult: (List<Uri>?) -> Unit =
        remember { { viewModel.handlePickPhotoResult(it) } }

    // This always switches to OBSERVE. The Boolean is forwarded as the changed flag and is not the
    // target mode.
    val onToggleEditMode = remember {
        { it: Boolean ->
            viewModel.reduce(DistanceMarkCardEvents.SwitchScreenMode(ScreenMode.OBSERVE, it))
        }
    }

    val onLoadGnss = remember(viewModel) {
        { viewModel.reduce(DistanceMarkCardEvents.LoadGnssCoordinate) }
    }

    val onSetGnss = remember(viewModel) {
        { viewModel.reduce(DistanceMarkCardEvents.SetGnssCoordinate) }
    }

    val onSwitchScreenMode = remember(viewModel) {
        { editMode: ScreenMode, changed: Boolean ->
            viewModel.reduce(DistanceMarkCardEvents.SwitchScreenMode(editMode, changed))
        }
    }

    val onTabSelect = remember(viewModel) {
        { tab: DistanceMarkTab -> viewModel.reduce(DistanceMarkCardEvents.SwitchTab(tab)) }
    }

    val onHeightEnter = remember(viewModel) {
        { s: String? -> viewModel.reduce(DistanceMarkCardEvents.SetHeight(s)) }
    }

    val onKmValueBackEnter = remember(viewModel) {
        { s: String? -> viewModel.reduce(DistanceMarkCardEvents.SetKmValueBack(s)) }
    }

    val onKmValueEnter = remember(viewModel) {
        { s: String? -> viewModel.reduce(DistanceMarkCardEvents.SetKmValue(s)) }
    }

    val onDistanceEnter = remember(viewModel) {
        { s: String? -> viewModel.reduce(DistanceMarkCardEvents.SetDistance(s)) }
    }

    val onPlacementSelect = remember(viewModel) {
        { pl: PlacementDistanceMark? -> viewModel.reduce(DistanceMarkCardEvents.SetPlacement(pl)) }
    }

    val onLocationTypeSelect = remember(viewModel) {
        { it: LocationType -> viewModel.reduce(DistanceMarkCardEvents.SetLocationType(it)) }
    }

    // Runs in the composition's scope, so an unfinished runDistanceMarkTask is cancelled when the
    // screen leaves composition. Keyed on taskScope so a new scope gets a new lambda.
    val onUpsertTaskSelect: () -> Unit = remember(taskScope, viewModel) {
        { taskScope.launch { runDistanceMarkTask(viewModel) } }
    }

    val onCommentEnter = remember(viewModel) {
        { s: String -> viewModel.reduce(DistanceMarkCardEvents.SetComment(s)) }
    }

    // Keyed on recordInfo because the lambda reads isRecording() when it is built. Without the key
    // it would keep the first snapshot and send the same start or stop event on every tap.
    val onStartStopRecordClick = remember(recordInfo, viewModel) {
        {
            if (!recordInfo.isRecording()) {
                viewModel.reduce(DistanceMarkCardEvents.RecordAudio)
            } else {
                viewModel.reduce(DistanceMarkCardEvents.StopRecordAudio)
            }
        }
    }

    val onRemoveRecordClick = remember(viewModel) {
        { uri: Uri -> viewModel.reduce(DistanceMarkCardEvents.RemoveAudio(uri)) }
    }

    val onPlayPauseRecordClick = remember(viewModel) {
        { uri: Uri -> viewModel.reduce(DistanceMarkCardEvents.PlayPauseAudio(uri)) }
    }

    val onSeekToPositionRecordClick = remember(viewModel) {
        { position: Long -> viewModel.reduce(DistanceMarkCardEvents.SeekToAudioPosition(position)) }
    }

    val onSelectTemplateClick = remember(viewModel) {
        { str: String -> viewModel.reduce(DistanceMarkCardEvents.CreateTemplate(str)) }
    }

    val onTakePhotoClick = remember(viewModel) {
        { viewModel.onTakePhoto() }
    }

    // Keyed on dmcState so the edit flag passed to the gallery follows the current screenMode
    // rather than the one at first composition.
    val onMoreTemplate = remember(onOpenGallery, dmcState) {
        {
            onOpenGallery(
                dmcState.screenMode == ScreenMode.EDIT,
                "photo",
            )
        }
    }

    val onDeleteLocationPointClick = remember(viewModel) {
        { index: Int -> viewModel.reduce(DistanceMarkCardEvents.DeleteGnssPoint(index)) }
    }

    val onShowSnackBarError = remember(viewModel) {
        { msg: UiText -> viewModel.reduce(DistanceMarkCardEvents.ShowErrorSnackBar(msg)) }
    }

    val onShowSnackBarInfo = remember(viewModel) {
        { msg: UiText -> viewModel.reduce(DistanceMarkCardEvents.ShowInfoSnackBar(msg)) }
    }

    // Photos in the Deleted or MovedOut state are hidden. Audio is hidden only when Deleted, so
    // MovedOut audio stays listed.
    DistanceMarkCardScreenStateless(
        survey = dmcState.survey,
        lat = lat,
        lon = lon,
        isEditable = dmcState.isNewDistanceMark(),
        screenMode = dmcState.screenMode,
        tabState = dmcState.tabState,
        onTabSelect = onTabSelect,
        height = dmcState.distanceMarkDomain.height,
        gnssState = dmcState.gnssBannerState,
        roverController = viewModel.roverController,
        kmValueBack = dmcState.distanceMarkDomain.kmValueBack,
        kmValue = dmcState.distanceMarkDomain.kmValue,
        distance = dmcState.distanceMarkDomain.distance,
        placement = dmcState.distanceMarkDomain.placement,
        locationType = dmcState.distanceMarkDomain.locationType,
        onUpsertTaskSelect = onUpsertTaskSelect,
        onMoreTemplate = onMoreTemplate,
        comment = dmcState.distanceMarkDomain.comment.orEmpty(),
        snackBarState = dmcState.snackBarState,
        onCommentEnter = onCommentEnter,
        canBeUpsert = dmcState.canBeUpsert,
        onUpsertClick = onUpsertClick,
        onBackClick = onBackClicked,
        onToggleEditMode = onToggleEditMode,
        longitude = dmcState.distanceMarkDomain.longitude,
        latitude = dmcState.distanceMarkDomain.latitude,
        onSelectTemplateClick = onSelectTemplateClick,
        onLoadGnss = onLoadGnss,
        onSetGnss = onSetGnss,
        kmPostName = dmcState.roadName,
        onStartStopRecordClick = onStartStopRecordClick,
        onRemoveRecordClick = onRemoveRecordClick,
        onPlayPauseRecordClick = onPlayPauseRecordClick,
        onSeekToPositionRecordClick = onSeekToPositionRecordClick,
        onTakePhotoClick = onTakePhotoClick,
        onTakePhotoResult = onTakePhotoResult,
        onPickImageResult = onPickImageResult,
        onSwitchScreenMode = onSwitchScreenMode,
        isLocationChanged = dmcState.isLocationChanged(),
        hasChanged = hasChanged,
        photoUiData = photoInfo
            .filter { it.state != FileState.Deleted && it.state != FileState.MovedOut },
        playingAudio = audioInfo.filter { it.state != FileState.Deleted },
        recordInfo = recordInfo,
        playInfo = playInfo,
        onPlayHeight = onHeightEnter,
        onPlayKmValueBack = onKmValueBackEnter,
        onPlayKmValue = onKmValueEnter,
        onPlayDistance = onDistanceEnter,
        onPlayPlacement = onPlacementSelect,
        onPlayLocationType = onLocationTypeSelect,
        onDeleteLocationPointClick = onDeleteLocationPointClick,
        onShowSnackBarError = onShowSnackBarError,
        onShowSnackBarInfo = onShowSnackBarInfo,
    )
}
