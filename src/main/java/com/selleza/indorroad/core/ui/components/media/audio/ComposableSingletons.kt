/*
 * Shows VoiceRecorderWidget in an IDE preview, on a full-screen themed background, with fixed
 * sample data and no-op callbacks so it renders without app state.
 */
package com.selleza.indorroad.core.ui.components.media.audio

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.core.ui.components.media.audio.classes.Audio
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioPlayInfo
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioRecordInfo
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import java.time.ZonedDateTime

@Suppress("LambdaParameterEventTrailing")
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun VoiceRecorderWidgetPreview() {
    // Fills the preview screen and paints the theme background, so the widget is seen against the
    // app's own colours rather than the preview default.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // Sample input: three audio entries with empty Uris stamped with the current time, record
        // and play info with their flags set to false, and an empty note; every callback does
        // nothing, so taps change nothing.
        VoiceRecorderWidget(
            modifier = Modifier
                .padding(horizontal = PADDING_BIG)
                .fillMaxWidth(),
            label = "Комментарий",
            notes = "",
            onError = { _, _ -> },
            onNoteChange = {},
            onRecordClicked = {},
            audioInfo = listOf(
                Audio(Uri.EMPTY, ZonedDateTime.now()),
                Audio(Uri.EMPTY, ZonedDateTime.now()),
                Audio(Uri.EMPTY, ZonedDateTime.now()),
            ),
            recordInfo = AudioRecordInfo(false, null),
            playInfo = AudioPlayInfo(false, Uri.EMPTY),
            onPlayPauseClicked = {},
            onDeleteClicked = {},
            onSeekToPosition = {},
        )
    }
}
