/*
 * Renders a one-row voice-comment widget whose layout depends on a VoiceCommentState. While
 * recording, it shows a pulsing red dot with a running timer. Once a recording exists, it shows a
 * play button with the total length. During playback, it shows a pause/play button with a seek
 * slider. The caller owns the state and the callbacks, and the row reports taps and seeks only
 * through the lambdas held in that state. After the first composition, the recording and playback
 * timers tick on their own once a second through LaunchedEffect loops, and every time shown goes
 * through parseMillisecondsToMinutes.
 */
package com.selleza.indorroad.core.ui.components.media.audio.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.core.ui.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Chooses the row for the current state; any other state, such as Hidden in the previews, emits
 * nothing, so the field takes up no space.
 */
@Composable
fun VoiceCommentField(state: VoiceCommentState) {
    when (state) {
        is VoiceCommentState.Record -> RecordStateView(state.audioName, state.startTime)
        is VoiceCommentState.ReadyRecord -> ReadyRecordStateView(
            name = state.audioName,
            duration = state.duration,
            isDeleteEnabled = state.isDeleteEnabled,
            onPlay = state.onPlay,
            onDelete = state.onDelete,
        )

        is VoiceCommentState.ListenRecord -> ListenRecordStateView(
            isDeleteEnabled = state.isDeleteEnabled,
            duration = state.duration,
            currPosition = state.currPosition,
            onResume = state.onResume,
            onPause = state.onPause,
            onDelete = state.onDelete,
            onSeekToPosition = state.onSeekToPosition,
        )

        else -> {}
    }
}

@Composable
private fun RecordStateView(name: String, startTime: Long) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 24 dp slot with the 12 dp dot centred in it keeps the timer's start position
        // steady while the dot scales.
        Box(
            modifier = Modifier.size(24.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            PulsatingCircle(
                Modifier.align(Alignment.Center),
                size = 12.dp,
                color = Color.Red
            )
        }

        // The elapsed time is seeded once from the wall clock; because remember has no key, later
        // recompositions read currTime again but do not reset the counter, e.g. a startTime 4,200
        // ms ago gives 4200, shown as 0:04.
        val currTime = System.currentTimeMillis()
        var deltaTime by remember { mutableLongStateOf(currTime - startTime) }

        // Advance the elapsed recording time once per second
        LaunchedEffect(deltaTime) {
            // The effect is keyed on deltaTime, so each increment cancels this run and starts a
            // new one, forming a one-second loop that lasts while this row stays in composition;
            // leaving the Record state cancels it.
            delay(1.seconds)
            deltaTime += 1000
        }

        Spacer(Modifier.width(PADDING_BIG))

        TimerText(text = parseMillisecondsToMinutes(deltaTime))

        Text(
            text = name,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End
        )

        Spacer(Modifier.width(PADDING_BIG))

        // An empty 24 dp slot at the end balances the dot's slot on the left.
        Spacer(
            modifier = Modifier.size(24.dp)
        )
    }
}

@Composable
private fun ReadyRecordStateView(
    name: String,
    duration: Long,
    isDeleteEnabled: Boolean,
    onPlay: () -> Unit,
    onDelete: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // RoundedCornerShape(100) means 100 percent corner rounding, so the clip makes the click
        // ripple circular.
        Icon(
            painter = painterResource(id = R.drawable.ic_play_24),
            contentDescription = "Начать прослушивание голосового комментария",
            modifier = Modifier
                .clip(RoundedCornerShape(100))
                .clickable { onPlay() },
            tint = MaterialTheme.colorScheme.primary
        )

        Spacer(Modifier.width(PADDING_BIG))

        // Shows the full recording length, e.g. 65,000 ms as 1:05.
        TimerText(text = parseMillisecondsToMinutes(duration))

        Text(
            text = name,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.End,
        )

        Spacer(Modifier.width(PADDING_BIG))

        // The icon stays clickable even when deletion is disabled; the guard inside the lambda
        // drops the tap, and the surfaceTint colour marks the icon as inactive.
        Icon(
            painter = painterResource(id = R.drawable.ic_delete_24),
            contentDescription = "Удаление голосового комментария",
            modifier = Modifier
                .clip(RoundedCornerShape(100))
                .clickable { if (isDeleteEnabled) onDelete() },
            tint = if (isDeleteEnabled) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.surfaceTint
        )
    }
}

@Composable
private fun ListenRecordStateView(
    isDeleteEnabled: Boolean,
    duration: Long,
    currPosition: Long,
    onResume: () -> Unit,
    onPause: () -> Unit,
    onDelete: () -> Unit,
    onSeekToPosition: (position: Long) -> Unit,
) {
    // Starts as playing, so this row assumes playback is already running when it first appears; it
    // is local state and is never read back from the caller.
    var isPlay by remember { mutableStateOf(true) }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = if (isPlay) R.drawable.ic_pause_24 else R.drawable.ic_play_24),
            contentDescription = if (isPlay) "Старт" else "Пауза",
            modifier = Modifier
                .clip(RoundedCornerShape(100))
                .clickable {
                    // The callback is chosen from the state before the flip: tapping while playing
                    // calls onPause, then isPlay becomes false and the icon switches to play.
                    if (isPlay) onPause() else onResume()
                    isPlay = !isPlay
                },
            tint = MaterialTheme.colorScheme.primary
        )

        // Slider position in seconds
        var sliderPosition by remember { mutableFloatStateOf((currPosition / 1000).toFloat()) }

        // Keyed on both values, so each one-second step restarts the effect and toggling isPlay
        // cancels a pending delay; integer division seeds and caps the position in whole seconds,
        // e.g. currPosition 2,500 ms starts at 2f and duration 123,400 ms caps at 123f.
        LaunchedEffect(sliderPosition, isPlay) {
            // Ticking stops once the position reaches the duration in seconds; a drag also
            // restarts the loop from the dragged value, which may be fractional, e.g. 10.4 then
            // 11.4.
            if (isPlay && sliderPosition < (duration / 1000).toFloat()) {
                delay(1.seconds)
                sliderPosition += 1f
            }
        }

        Spacer(Modifier.width(PADDING_BIG))

        // The timer follows the slider rather than currPosition, so during a drag it shows the
        // dragged time.
        TimerText(text = parseMillisecondsToMinutes((sliderPosition * 1000).toLong()))

        Spacer(Modifier.width(PADDING_MEDIUM))

        // Dragging only moves the local position; the seek is reported once, in milliseconds, when
        // the gesture ends, e.g. 42.7f becomes 42,700.
        Slider(
            value = sliderPosition,
            onValueChange = {
                sliderPosition = it
            },
            modifier = Modifier
                .weight(1f)
                .height(24.dp),
            valueRange = 0f..(duration / 1000).toFloat(),
            onValueChangeFinished = {
                onSeekToPosition((sliderPosition * 1000).toLong())
            },
        )

        Spacer(Modifier.width(PADDING_MEDIUM))

        // Uses the same guarded delete as the ready row: a tap is ignored unless isDeleteEnabled
        // is true.
        Icon(
            painter = painterResource(id = R.drawable.ic_delete_24),
            contentDescription = "Удаление голосового комментария",
            modifier = Modifier
                .clip(RoundedCornerShape(100))
                .clickable { if (isDeleteEnabled) onDelete() },
            tint = if (isDeleteEnabled) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.surfaceTint
        )
    }
}

@Composable
private fun PulsatingCircle(
    modifier: Modifier = Modifier,
    delay: Int = 0,
    size: Dp,
    color: Color
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Starts at 0 and is set to 1 by the SideEffect after the first successful composition,
        // which starts the animation from 0 toward 1.
        var targetValue by remember {
            mutableFloatStateOf(0f)
        }
        // With infiniteRepeatable, the 0-to-1 tween restarts every cycle of 1000 ms plus the
        // optional delay, so the progress never settles at 1.
        val animationProgress by animateFloatAsState(
            targetValue = targetValue,
            animationSpec = infiniteRepeatable(
                animation =
                tween(durationMillis = 1000, delayMillis = delay)
            ),
            label = "Pulsating circle"
        )

        SideEffect {
            targetValue = 1f
        }

        // Progress drives both scale and transparency: at 0.25 the circle is a quarter of its size
        // at 75 percent alpha, and it has fully faded out by the time it reaches full size.
        Canvas(
            modifier = Modifier
                .size(size)
                .scale(animationProgress),
            onDraw = {
                drawCircle(
                    color = color.copy(alpha = 1 - animationProgress),
                    center = this.center
                )
            }
        )
    }
}

@Composable
private fun TimerText(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurface
    )
}

/**
 * Seconds are truncated to whole seconds, minutes are not padded and no hours are split out, so
 * 125,999 ms gives 2:05 and 3,600,000 ms gives 60:00.
 */
private fun parseMillisecondsToMinutes(milliseconds: Long): String {
    val totalSeconds = milliseconds / 1000
    val minutes = "${totalSeconds / 60}"
    val seconds = totalSeconds % 60
    val secondsStr = if (seconds < 10) "0$seconds" else "$seconds"
    return "$minutes:$secondsStr"
}

/**
 * Stacks all four states in one column, where Hidden adds nothing visible; the 123 ms sample
 * durations display as 0:00.
 */
@Preview(showBackground = true)
@Composable
private fun VoiceCommentFieldPreviewLightTheme() {
    IndorRoadTheme {
        Column {
            VoiceCommentField(state = VoiceCommentState.Hidden)
            VoiceCommentField(
                state = VoiceCommentState.Record(
                    audioName = "dsfsd",
                    startTime = System.currentTimeMillis()
                )
            )
            VoiceCommentField(
                state = VoiceCommentState.ReadyRecord(
                    audioName = "dsfsd",
                    duration = 123L,
                    isDeleteEnabled = true,
                    onPlay = {},
                    onDelete = {}
                )
            )
            VoiceCommentField(
                state = VoiceCommentState.ListenRecord(
                    duration = 123L,
                    currPosition = 24,
                    isDeleteEnabled = true,
                    onResume = {},
                    onPause = {},
                    onDelete = {},
                    onSeekToPosition = {},
                )
            )
        }
    }
}

/**
 * Renders the same four sample states as the light preview, inside IndorRoadTheme.
 */
@Preview(showBackground = true)
@Composable
private fun VoiceCommentFieldPreviewDarkTheme() {
    IndorRoadTheme {
        Column {
            VoiceCommentField(state = VoiceCommentState.Hidden)
            VoiceCommentField(
                state = VoiceCommentState.Record(
                    audioName = "dsfsd",
                    startTime = System.currentTimeMillis()
                )
            )
            VoiceCommentField(
                state = VoiceCommentState.ReadyRecord(
                    audioName = "dsfsd",
                    duration = 123L,
                    isDeleteEnabled = true,
                    onPlay = {},
                    onDelete = {}
                )
            )
            VoiceCommentField(
                state = VoiceCommentState.ListenRecord(
                    duration = 123L,
                    currPosition = 24,
                    isDeleteEnabled = true,
                    onResume = {},
                    onPause = {},
                    onDelete = {},
                    onSeekToPosition = {},
                )
            )
        }
    }
}
