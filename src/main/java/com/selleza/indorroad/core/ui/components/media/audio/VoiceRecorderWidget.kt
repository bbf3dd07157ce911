/*
 * Renders a notes text field next to a round record button, with a playlist of recorded clips
 * shown below once any clip exists. The widget holds no recording or playback state of its own:
 * notes, clips, record status and play status all come from the caller, and each user action goes
 * back out through a callback. The record button's enabled state comes from the clip count and the
 * recording flag. When recording starts, the playlist is scrolled into view after a short pause.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.selleza.indorroad.core.ui.components.media.audio

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.selleza.indorroad.core.ui.AnimatedCircle
import com.selleza.indorroad.core.ui.components.inputs.InputField
import com.selleza.indorroad.core.ui.components.media.audio.classes.Audio
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioPlayInfo
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioRecordInfo
import com.selleza.indorroad.core.ui.components.media.audio.components.Playlist
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import kotlinx.coroutines.delay

/**
 * Clip count at which the record button locks; only recordLocked reads it.
 */
private const val MAX_AUDIO_FILES = 3
/**
 * Passed to the note field as its character limit.
 */
private const val CHARACTER_LIMIT = 500

@Composable
fun VoiceRecorderWidget(
    modifier: Modifier = Modifier,
    label: String,
    isWide: Boolean = false,
    notes: String,
    readOnly: Boolean = true,
    enabled: Boolean = true,
    onError: (String, String) -> Unit,
    onNoteChange: (String) -> Unit,
    onRecordClicked: () -> Unit,
    audioInfo: List<Audio>,
    recordInfo: AudioRecordInfo,
    playInfo: AudioPlayInfo,
    onPlayPauseClicked: (Uri) -> Unit,
    onDeleteClicked: (Uri) -> Unit,
    onSeekToPosition: (Long) -> Unit
) {
    val isRecording = recordInfo.isRecording
    // At the limit, the record button stays active only to stop an ongoing recording
    val recordLocked = audioInfo.size >= MAX_AUDIO_FILES && (audioInfo.size != MAX_AUDIO_FILES || !recordInfo.isRecording)
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // The effect restarts each time isRecording flips. If recording stops within the 350 ms wait,
    // that change cancels the running effect and no scroll happens.
    LaunchedEffect(isRecording) {
        if (recordInfo.isRecording) {
            delay(350)
            // Scrolls so that the Playlist, which carries this requester, becomes visible.
            bringIntoViewRequester.bringIntoView()
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            Row(
                modifier = Modifier.padding(bottom = PADDING_BIG),
                verticalAlignment = if (isWide) Alignment.Top else Alignment.CenterVertically
            ) {
                // The field's weight of 5 against the button's 1 gives it five sixths of the row
                // width. Whether it can be edited depends only on readOnly, which defaults to
                // true. The enabled parameter controls only the record button and deletion in the
                // playlist.
                InputField(
                    modifier = Modifier
                        .weight(5f)
                        .padding(end = PADDING_MEDIUM),
                    onTextChange = onNoteChange,
                    characterLimit = CHARACTER_LIMIT,
                    onError = onError,
                    label = label,
                    text = notes,
                    isWide = isWide,
                    readOnly = readOnly,
                    enabled = !readOnly
                )
                AnimatedCircle(
                    modifier = Modifier
                        .padding(top = PADDING_SMALL)
                        .weight(1f)
                        .zIndex(1f),
                    size = 56.dp,
                    isPressed = isRecording,
                    isEnabled = !recordLocked && enabled,
                    onClick = onRecordClicked
                )
            }

            // The playlist animates in when the first clip arrives and out when the last clip is
            // deleted.
            AnimatedVisibility(visible = audioInfo.isNotEmpty()) {
                Playlist(
                    modifier = Modifier
                        .fillMaxWidth()
                        .bringIntoViewRequester(bringIntoViewRequester),
                    audioInfo = audioInfo,
                    playInfo = playInfo,
                    recordInfo = recordInfo,
                    isDeleteEnabled = enabled,
                    onPlayPauseClicked = onPlayPauseClicked,
                    onDeleteClicked = onDeleteClicked,
                    onSeekToPosition = onSeekToPosition
                )
            }
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun VoiceRecorderWidgetPreview() {
    IndorRoadTheme {
    }
}
