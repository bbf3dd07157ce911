package com.selleza.indorroad.presentation.ui.distancemark.card

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.PlacementDistanceMark
import com.selleza.indorroad.core.ui.components.media.audio.VoiceRecorderWidget
import com.selleza.indorroad.core.ui.components.media.audio.classes.Audio
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioPlayInfo
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioRecordInfo
import com.selleza.indorroad.core.ui.components.media.photo.CountOfPhotosInGalleryIconButton
import com.selleza.indorroad.core.ui.modifiers.noRippleClickable
import com.selleza.indorroad.core.ui.theme.CuratorBlueL40
import com.selleza.indorroad.core.ui.theme.CuratorGrayL30
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.core.ui.theme.SPACE_MEDIUM
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.presentation.ui.common.media.audio.PlayInfo
import com.selleza.indorroad.presentation.ui.common.media.audio.RecordInfo
import com.selleza.indorroad.presentation.ui.common.media.audio.impl.AudioFile
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile

// Middle section of the distance mark card: the photo controls, the scrollable
// fields of the mark and the voice note widget.
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun MainPartContent(
    values: PaddingValues,
    domain: SurveyDomain,
    isEditModeEnable: Boolean,
    placementHeight: String?,
    onHeightChange: (String) -> Unit,
    behindKmNumber: String?,
    onKmValueBackChange: (String) -> Unit,
    kmNumber: String?,
    onKmValueChange: (String) -> Unit,
    distance: String?,
    onDistanceChange: (String) -> Unit,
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
    // The top inset gets extra PADDING_BIG to clear the top bar, while the bottom uses only the
    // inset.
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
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // showZero keeps the counter visible with an empty gallery. The gallery opens in
            // read-only mode too, since only the camera checks isEditModeEnable.
            CountOfPhotosInGalleryIconButton(photoInfo.size, onOpenGallery = onOpenGallery, showZero = true)
            Spacer(Modifier.width(SPACE_MEDIUM))
            // Taps are ignored outside edit mode rather than the box being removed, so the layout
            // does not jump when the mode changes. The grey tint below is the only disabled cue,
            // since noRippleClickable gives no press feedback.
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
                    tint = if (isEditModeEnable) CuratorBlueL40 else CuratorGrayL30,
                )
            }
        }

        // At most two fields share a row. Optional fields shift the pairing: if displayPlacement
        // is false, km and distance share the first row. The scroll is on the FlowRow, so the
        // photo row above stays in place while the fields scroll.
        FlowRow(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Center,
            maxItemsInEachRow = 2,
        ) {
            // weight(1f) is a FlowRow scope modifier, so this chain can only be built inside the
            // FlowRow. With two items per row each takes half the width, but never more than
            // 128dp.
            val commonFormatClassModifier = Modifier
                .padding(horizontal = PADDING_MEDIUM, vertical = PADDING_SMALL)
                .widthIn(min = 0.dp, max = 128.dp)
                .weight(1f)
            // Unlike the field modifier, this one fills the row, so the voice widget always spans
            // the full width below the fields.
            val commonPaddingsModifier = Modifier
                .padding(horizontal = PADDING_MEDIUM, vertical = PADDING_SMALL)
                .fillMaxWidth()

            // isKmNull is derived here so an absent km number is shown as empty rather than as a
            // value.
            SelectKmValue(
                isKmNull = kmNumber == null,
                modifier = commonFormatClassModifier,
                formatter = { _, _ -> },
                kmNumber = kmNumber,
                onKmValueChange = onKmValueChange,
                isReadOnly = !isEditModeEnable,
            )
            if (domain.displayPlacement) {
                SelectPlacement(
                    modifier = commonFormatClassModifier,
                    placement = placement,
                    onPlacementChange = onPlacementChange,
                    isEditMode = isEditModeEnable,
                )
            }
            SelectDistance(
                modifier = commonFormatClassModifier,
                formatter = { _, _ -> },
                distance = distance,
                onDistanceChange = onDistanceChange,
                isReadOnly = !isEditModeEnable,
            )
            // isEmpty follows the same rule: a null location type counts as not chosen.
            SelectLocationType(
                modifier = commonFormatClassModifier,
                locationType = locationType,
                onLocationTypeChange = onLocationTypeChange,
                isEditMode = isEditModeEnable,
                isEmpty = locationType == null,
            )
            if (domain.displayInstallationHeight) {
                SelectPlacementHeight(
                    modifier = commonFormatClassModifier,
                    formatter = { _, _ -> },
                    placementHeight = placementHeight,
                    onHeightChange = onHeightChange,
                    isReadOnly = !isEditModeEnable,
                )
            }
            if (domain.displayBacksideKm) {
                SelectKmValueBack(
                    modifier = commonFormatClassModifier,
                    formatter = { _, _ -> },
                    behindKmNumber = behindKmNumber,
                    onKmValueBackChange = onKmValueBackChange,
                    isReadOnly = !isEditModeEnable,
                )
            }

            // In read-only mode both the text note and recording are blocked, but existing audio
            // can still be played, sought and deleted through the passed callbacks.
            VoiceRecorderWidget(
                modifier = commonPaddingsModifier,
                formatter = { _, _ -> },
                hint = stringResource(R.string.abstract_mark_description),
                note = note,
                onNoteChange = onNoteChange,
                isReadOnly = !isEditModeEnable,
                isRecordEnabled = isEditModeEnable,
                audioList = audioInfo.map { Audio(it.uri, it.createdTs) },
                onRecordClicked = onRecordClicked,
                recordInfo = AudioRecordInfo(
                    isRecording = recordInfo.isRecording,
                    recordingUri = recordInfo.recordingUri,
                    startRecordTime = recordInfo.startRecordTime,
                ),
                playInfo = AudioPlayInfo(
                    isPlaying = playInfo.isPlaying,
                    playingTrackUri = playInfo.playbackState?.uri,
                    playingPosition = playInfo.playbackState?.currentPosition ?: 0,
                ),
                onDeleteAudioClicked = onDeleteAudioClicked,
                onPlayPauseClicked = onPlayPauseClicked,
                onSeekToPosition = onSeekToPosition,
            )
        }
    }
}
