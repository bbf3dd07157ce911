/*
 * Draws a round microphone button and a pulsing circle pair for recording feedback. VoiceRecorder
 * only renders what it is given: the caller owns isPressed and isEnabled and reacts to taps
 * through onRecordClicked. RecordCircle runs its own endless animation, scaling an inner circle
 * between 1.0 and 1.2 over a second and back, under a fixed faded ring.
 */
package com.selleza.indorroad.core.ui.components.media.audio.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

@Composable
fun VoiceRecorder(
    modifier: Modifier = Modifier,
    isPressed: Boolean,
    isEnabled: Boolean,
    onRecordClicked: () -> Unit
) {
    // Clipping comes before background so the pressed fill is painted as a circle, and sizeIn
    // keeps the button at least 24dp square.
    Box(
        modifier = modifier
            .clip(
                shape = CircleShape
            )
            .sizeIn(
                minWidth = minWidth,
                minHeight = minHeight,
            )
            .background(
                color = if (isPressed) {
                    // When pressed, the button is filled with the primary color at 80% opacity.
                    // Otherwise it is transparent and only the icon shows.
                    MaterialTheme.colorScheme.primary.copy(alpha = 0.8f)
                } else {
                    Color.Transparent
                },
            )
    ) {
        IconButton(
            onClick = onRecordClicked,
            enabled = isEnabled,
        ) {

            Icon(
                painter = painterResource(R.drawable.ic_micro_24),
                contentDescription = null,
                tint = if (isPressed) {
                    // The background color gives the icon contrast against the primary fill while
                    // pressed.
                    MaterialTheme.colorScheme.background
                } else {
                    MaterialTheme.colorScheme.surfaceTint
                }
            )
        }
    }
}

@Preview
@Composable
private fun AudioRecorderPreview() {
    IndorRoadTheme() {
        VoiceRecorder(
            isPressed = false,
            isEnabled = true,
            onRecordClicked = {},
        )
    }
}

@Composable
fun RecordCircle(
    modifier: Modifier = Modifier,
    color: Color,
    size: Dp,
    delay: Int = 0
) {
    // Takes the animated value on every recomposition so scale below reads the current pulse
    // factor.
    val state = remember { mutableFloatStateOf(0f) }
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // StartOffset(delay) holds back the first cycle, so circles given different delays pulse out
    // of step, e.g. 500 against a 1000ms tween is half a cycle apart.
    state.floatValue = infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(1_000),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset(delay),
        ),
        label = ""
    ).value
    // The outer box is size plus 24dp, e.g. 40dp gives 64dp, leaving room for both circles at
    // their 48dp peak.
    Box(
        modifier = modifier
            .size(
                size = 24.dp + size,
            )
    ) {
        // scale changes only how the circle is drawn, not its measured size, so the layout stays
        // fixed while it pulses.
        Box(
            modifier = Modifier
                .scale(state.floatValue)
                .clip(shape = CircleShape)
                .size(size)
                .background(
                    color = color,
                )
                .align(
                    alignment = Alignment.Center,
                )
        )
        // This ring stays at 1.2x size, the pulse's peak, at 60% alpha, and is drawn over the
        // pulsing circle.
        Box(
            modifier = Modifier
                .clip(shape = CircleShape)
                .size(size * 1.2f)
                .background(
                    color = color.copy(
                        alpha = 0.6f
                    ),
                )
                .align(
                    alignment = Alignment.Center,
                )
        )
    }
}

private val minHeight = 24.dp
private val minWidth = 24.dp
