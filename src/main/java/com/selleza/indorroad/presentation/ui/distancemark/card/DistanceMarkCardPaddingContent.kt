/*
 * Builds the card body from the scaffold's padding values. When showPickPhotoBottomSheet holds
 * true, it first draws PickPhotoBottomSheet with camera, gallery and dismiss handlers made from
 * the launchers, and then it always draws MainPartContent with every field value and change
 * callback passed through. The only shared state is the showPickPhotoBottomSheet MutableState: it
 * is read here to decide whether the sheet appears, and it is also handed to both the show and
 * hide wrappers. Clicks on record go through a RecordClickLambda built from recordInfo,
 * audioLauncher and onRecordClicked, so MainPartContent never gets onRecordClicked directly.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import androidx.compose.material3.ExperimentalMaterial3Api
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.PlacementDistanceMark
import com.selleza.indorroad.core.ui.components.media.photo.PickPhotoBottomSheet
import com.selleza.indorroad.domain.models.common.ScreenMode
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.presentation.ui.common.media.audio.PlayInfo
import com.selleza.indorroad.presentation.ui.common.media.audio.RecordInfo
import com.selleza.indorroad.presentation.ui.common.media.audio.impl.AudioFile
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile
import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold content of the distance mark card: the optional photo picker sheet and the main form.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class DistanceMarkCardPaddingContent(
    private val sheetState: SheetState,
    private val scope: CoroutineScope,
    private val cameraPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val galleryLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, List<@JvmSuppressWildcards Uri>>,
    private val screenMode: ScreenMode,
    private val survey: SurveyDomain,
    private val height: String?,
    private val onHeightChange: (String?) -> Unit,
    private val kmValueBack: String?,
    private val onKmValueBackChange: (String?) -> Unit,
    private val kmValue: String?,
    private val onKmValueChange: (String?) -> Unit,
    private val distance: String?,
    private val onDistanceChange: (String?) -> Unit,
    private val placement: PlacementDistanceMark?,
    private val onPlacementChange: (PlacementDistanceMark) -> Unit,
    private val locationType: LocationType?,
    private val onLocationTypeChange: (LocationType) -> Unit,
    private val note: String,
    private val onNoteChange: (String) -> Unit,
    private val recordInfo: RecordInfo,
    private val audioLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val onRecordClicked: () -> Unit,
    private val onDeleteAudioClicked: (uri: Uri) -> Unit,
    private val onPlayPauseClicked: (uri: Uri) -> Unit,
    private val onSeekToPosition: (Long) -> Unit,
    private val onOpenGallery: () -> Unit,
    private val audioInfo: List<AudioFile>,
    private val photoInfo: List<PhotoFile>,
    private val playInfo: PlayInfo,
    private val showPickPhotoBottomSheet: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        // Reading .value during composition subscribes this content to the flag, so any write to
        // showPickPhotoBottomSheet recomposes it and adds or removes the sheet.
        if (showPickPhotoBottomSheet.value) {
            // These remember calls sit inside the if, so they leave composition while the sheet is
            // hidden and are created again the next time it is shown. Keying on the launcher means
            // a new launcher instance yields a new wrapper.
            val cameraPermission = remember(cameraPermissionLauncher) {
                CameraPermissionLambda(cameraPermissionLauncher)
            }
            val gallery = remember(galleryLauncher) {
                GalleryLambda(galleryLauncher)
            }
            // No key is given, so this wrapper keeps the MutableState it captured for as long as
            // the sheet stays in composition.
            val hidePickPhoto = remember {
                PickPhotoHideLambda(showPickPhotoBottomSheet)
            }
            PickPhotoBottomSheet(
                paddingValues = paddingValues,
                sheetState = sheetState,
                scope = scope,
                onCameraClick = cameraPermission,
                onGalleryClick = gallery,
                onDismissRequest = hidePickPhoto,
            )
        }

        // Only ScreenMode.EDIT enables editing, and every other mode turns it off.
        val isEditModeEnable = screenMode == ScreenMode.EDIT
        // Keyed on all three inputs, so a changed record state or callback yields a new
        // RecordClickLambda.
        val recordAudio = remember(recordInfo, audioLauncher, onRecordClicked) {
            RecordClickLambda(
                recordInfo = recordInfo,
                audioLauncher = audioLauncher,
                onRecordClicked = onRecordClicked,
            )
        }
        // This wraps the same MutableState that gates the sheet above, which is how the form's
        // take-photo action and the sheet stay linked.
        val showPickPhoto = remember {
            PickPhotoShowLambda(showPickPhotoBottomSheet)
        }
        // Several parameters are renamed on the way through: survey becomes domain, height becomes
        // placementHeight, kmValueBack becomes behindKmNumber and kmValue becomes kmNumber.
        // recordInfo is passed here as well as inside recordAudio.
        MainPartContent(
            values = paddingValues,
            domain = survey,
            isEditModeEnable = isEditModeEnable,
            placementHeight = height,
            onHeightChange = onHeightChange,
            behindKmNumber = kmValueBack,
            onKmValueBackChange = onKmValueBackChange,
            kmNumber = kmValue,
            onKmValueChange = onKmValueChange,
            distance = distance,
            onDistanceChange = onDistanceChange,
            placement = placement,
            onPlacementChange = onPlacementChange,
            locationType = locationType,
            onLocationTypeChange = onLocationTypeChange,
            note = note,
            onNoteChange = onNoteChange,
            onRecordClicked = recordAudio,
            onDeleteAudioClicked = onDeleteAudioClicked,
            onPlayPauseClicked = onPlayPauseClicked,
            onSeekToPosition = onSeekToPosition,
            takePhoto = showPickPhoto,
            onOpenGallery = onOpenGallery,
            audioInfo = audioInfo,
            photoInfo = photoInfo,
            recordInfo = recordInfo,
            playInfo = playInfo,
        )
    }
}
