/*
 * Draws a round microphone button whose size, colour and icon follow the isPressed and isEnabled
 * flags passed in by the caller, which keeps the pressed state and receives clicks through
 * onClick. Two remembered Animatable scales start looping as soon as the composable enters
 * composition and keep running whether or not it is pressed. Their values divide the base size to
 * size two translucent circles stacked behind the button. AnimatedVisibility only fades those
 * circles in and out with isPressed, so the pulse is already moving when they appear.
 */
package com.selleza.indorroad.core.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MicNone
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import kotlinx.coroutines.delay

/**
 *
 * @param modifier : <[Modifier]> The modifier to be applied to the button.
 * @param size : <[Dp]> The size of the button.
 * @param isPressed : <[Boolean]> A boolean indicating if the button is pressed.
 * @param isEnabled : <[Boolean]> A boolean indicating if the button is enabled.
 * @param onClick : <[() -> Unit]> The callback to be invoked when the button is clicked.
 * This composable function displays a round icon button. While it is pressed, two pulsating
 * circles (an inner and an outer one) fade in behind the button.
 */
@Composable
fun AnimatedCircle(
    modifier: Modifier = Modifier,
    size: Dp,
    isPressed: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    // Scale for the inner circle, kept across recompositions. Because the effect is keyed by this
    // same object, it starts once on entering composition and parameter changes do not restart it.
    // It loops from 1 to 1.2 and back, 1000 ms each way, so with size 100.dp the circle swings
    // between 100 dp and about 83 dp.
    val animatedInternallyCircle = remember { Animatable(1f) }
    LaunchedEffect(animatedInternallyCircle) {
        delay(25)
        animatedInternallyCircle.animateTo(
            targetValue = 1.2f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse,
            ),
        )
    }
    // The outer scale loops from 1.1 to 1.4 and back every 500 ms, twice the inner rate, so with
    // size 100.dp its circle swings from about 91 dp down to about 71 dp. Its 25 ms later start
    // offsets it from the inner pulse.
    val animatedExternalCircle = remember { Animatable(1.1f) }
    LaunchedEffect(animatedExternalCircle) {
        delay(50) // Задержка для анимации внешнего круга
        animatedExternalCircle.animateTo(
            targetValue = 1.4f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 500, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse,
            ),
        )
    }

    Box(
        modifier = modifier.size(size),
        contentAlignment = Alignment.Center,
    ) {
        // Both pulse circles fade in over 500 ms when isPressed becomes true and fade out the same
        // way, while the scales above keep animating.
        AnimatedVisibility(
            visible = isPressed,
            enter = fadeIn(
                animationSpec = tween(durationMillis = 500, easing = LinearEasing),
            ),
            exit = fadeOut(
                animationSpec = tween(durationMillis = 500, easing = LinearEasing),
            ),
        ) {
            // Stacks the two half-transparent circles on a shared centre, so the colour looks
            // denser where they overlap.
            Box(
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier
                        .size(size / animatedInternallyCircle.value)
                        .clip(CircleShape)
                        .background(
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                        ),
                )
                Box(
                    modifier = Modifier
                        .size(size / animatedExternalCircle.value)
                        .clip(CircleShape)
                        .background(
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                        ),
                )
            }
        }
        // When pressed, the button jumps without animation from size / 1.1 to size / 1.5, for
        // 100.dp from about 91 dp to about 67 dp. That stays below the outer circle's smallest
        // size of about 71 dp, so the pulse ring stays visible around it.
        Box(
            modifier = Modifier
                .then(
                    Modifier.size(
                        if (!isPressed) (size / 1.1f) else (size / 1.5f),
                    ),
                )
                .clip(CircleShape)
                .background(
                    if (isEnabled) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        // When disabled, the background turns a faint surface tone and the icon
                        // tint below goes grey, matching IconButton's enabled flag, which also
                        // blocks onClick.
                        MaterialTheme.colorScheme.surfaceContainer.copy(alpha = 0.12f)
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            IconButton(
                onClick = onClick,
                enabled = isEnabled,
            ) {
                // Shows Stop while pressed and MicNone otherwise. With contentDescription null,
                // the icon carries no spoken label.
                Icon(
                    imageVector = if (isPressed) {
                        Icons.Filled.Stop
                    } else {
                        Icons.Filled.MicNone
                    },
                    contentDescription = null,
                    tint = if (isEnabled) {
                        MaterialTheme.colorScheme.background
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.8f)
                    },
                )
            }
        }
    }
}

/**
 * Renders only the idle, enabled state, so the pulse circles stay hidden here.
 */
@Preview
@Composable
fun AnimatedCirclePreview() {
    IndorRoadTheme {
        AnimatedCircle(
            modifier = Modifier,
            size = 100.dp,
            isPressed = false,
            isEnabled = true,
            onClick = {},
        )
    }
}
