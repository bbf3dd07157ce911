/*
 * Renders one voice recording as a VoiceCommentField in a recording, listening or ready state. The
 * duration is read from the file's metadata on every composition, and a failed read counts as
 * zero. The branches of the when combine that duration with recordInfo.isRecording and with
 * whether playInfo.uri equals this recording's uri. Each play, pause or delete callback passes
 * this recording's uri to the caller, while seeking forwards the position it receives.
 */
package com.selleza.indorroad.core.ui.components.media.audio.components

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.core.ui.components.media.audio.classes.Audio
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioPlayInfo
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioRecordInfo
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@Composable
fun ItemVoiceRecord(
    currentVoiceRecord: Audio,
    playInfo: AudioPlayInfo,
    recordInfo: AudioRecordInfo,
    isDeleteEnabled: Boolean = true,
    onPlayPauseClicked: (Uri) -> Unit,
    onDeleteClicked: (Uri) -> Unit,
    onSeekToPosition: (Long) -> Unit,
) {
    val context = LocalContext.current
    with(currentVoiceRecord) {
        // The formatted creation time is used only as the display name in the ready state.
        val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")
        val timestamp = formatter.format(
            LocalDateTime.from(createdTs.toInstant()?.atZone(ZoneId.systemDefault()))
        )

        // Чтение метаданных может упасть (например, запись ещё не завершена) — тогда длительность 0
        val duration = try {
            getAudioDuration(context, uri)
        } catch (ex: Exception) {
            0L
        }

        when {
            // Zero duration while recording shows the live recording state; zero duration while
            // not recording matches no branch, so nothing is drawn.
            duration == 0L && recordInfo.isRecording -> {
                VoiceCommentField(
                    state = VoiceCommentState.Record(
                        startTime = recordInfo.startRecordTime,
                    )
                )
            }

            // Only the recording the player currently holds gets the seekable listening state, and
            // resume and pause both call the same play/pause callback.
            duration > 0L && playInfo.uri == uri -> {
                VoiceCommentField(
                    state = VoiceCommentState.ListenRecord(
                        duration = duration,
                        currPosition = playInfo.currentPosition,
                        isDeleteEnabled = isDeleteEnabled,
                        onResume = { onPlayPauseClicked(uri) },
                        onPause = { onPlayPauseClicked(uri) },
                        onDelete = { onDeleteClicked(uri) },
                        onSeekToPosition = { onSeekToPosition(it) },
                    )
                )
            }

            // Any other recording with a known duration appears as ready, labelled with its
            // creation timestamp.
            duration > 0L && playInfo.uri != uri -> {
                VoiceCommentField(
                    state = VoiceCommentState.ReadyRecord(
                        audioName = timestamp,
                        duration = duration,
                        isDeleteEnabled = isDeleteEnabled,
                        onPlay = { onPlayPauseClicked(uri) },
                        onDelete = { onDeleteClicked(uri) },
                    )
                )
            }
        }
    }
}

/**
 * Returns the duration metadata value, in milliseconds, parsed as Long, or 0 when that key is
 * absent; errors from setDataSource propagate to the caller's catch.
 */
private fun getAudioDuration(context: Context, uri: Uri): Long {
    val metaRetriever = MediaMetadataRetriever()
    val duration = try {
        metaRetriever.setDataSource(context, uri)
        metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    } finally {
        metaRetriever.release()
    }
    return duration?.toLong() ?: 0L
}

@Preview
@Composable
private fun Preview() {
    IndorRoadTheme {
        ItemVoiceRecord(
            currentVoiceRecord = Audio(Uri.EMPTY, ZonedDateTime.now()),
            playInfo = AudioPlayInfo(),
            recordInfo = AudioRecordInfo(),
            onPlayPauseClicked = {},
            onDeleteClicked = {},
            onSeekToPosition = {}
        )
    }
}
