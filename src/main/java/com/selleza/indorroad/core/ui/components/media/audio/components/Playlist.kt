/*
 * Draws a list of voice notes: a header row with a title, a label and the number of free slots,
 * then one ItemVoiceRecord per Audio. The list is sorted newest first. It keeps no state of its
 * own. The shared play and record info, the delete flag and all three callbacks go unchanged to
 * every item, so each item decides from them whether it is the one playing or recording.
 */
package com.selleza.indorroad.core.ui.components.media.audio.components

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.components.media.audio.classes.Audio
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioPlayInfo
import com.selleza.indorroad.core.ui.components.media.audio.classes.AudioRecordInfo
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL

/**
 * Stateless: the caller owns the list and the play and record state, and acts on the Uri or seek
 * position the callbacks report.
 */
@Composable
fun Playlist(
    modifier: Modifier = Modifier,
    audioInfo: List<Audio>,
    playInfo: AudioPlayInfo,
    recordInfo: AudioRecordInfo,
    isDeleteEnabled: Boolean = true,
    onPlayPauseClicked: (Uri) -> Unit,
    onDeleteClicked: (Uri) -> Unit,
    onSeekToPosition: (Long) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween has little effect here, because the weighted middle label takes up the
        // leftover width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = "Голосовые заметки",
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyMedium
            )
            // The weight of 1f lets this label fill the space between the title and the count, and
            // TextAlign.End pushes its text against the number.
            Text(
                text = "Осталось: ",
                modifier = Modifier.padding(end = PADDING_SMALL).weight(
                    weight = 1f
                ),
                color = MaterialTheme.colorScheme.surfaceTint,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.bodyMedium
            )
            // Remaining free slots out of three voice notes
            Text(
                text = (3 - audioInfo.size).toString(),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Items get 8 dp between neighbours, with no gap before the first item or after the last.
        Column(
            verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // sortedByDescending builds a new list and leaves the caller's order untouched. For
            // createdTs 100, 300 and 200 it gives 300, 200, 100. Equal timestamps keep their input
            // order because the sort is stable.
            audioInfo.sortedByDescending { it.createdTs }
                .forEach { audio ->
                    ItemVoiceRecord(
                        currentVoiceRecord = audio,
                        playInfo = playInfo,
                        recordInfo = recordInfo,
                        isDeleteEnabled= isDeleteEnabled,
                        onPlayPauseClicked = onPlayPauseClicked,
                        onDeleteClicked = onDeleteClicked,
                        onSeekToPosition = onSeekToPosition
                    )
                }
        }
    }
}

@Composable
private fun Preview() {
    IndorRoadTheme() {
        String()
    }
}
