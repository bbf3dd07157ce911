/*
 * Draws a two-position toggle: a row of two labels above a rounded track whose half-width colored
 * thumb slides between the left and right halves. The toggle keeps its own left/right state, which
 * sets which label gets the checked color and where the thumb is aligned. Tapping the track flips
 * that state and then calls the change callback. A private helper turns the target side into an
 * animated horizontal alignment, so the thumb glides rather than jumps.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.shapes

@Composable
fun RoundedCornerToggle(
    modifier: Modifier = Modifier,
    leftPosition: Boolean = true,
    onPositionChange: () -> Unit = {},
    enabled: Boolean = true,
    leftText: String = stringResource(R.string.left),
    rightText: String = stringResource(R.string.right),
    width: Dp = 140.dp,
    height: Dp = 28.dp,
    checkedColor: Color = MaterialTheme.colorScheme.primary,
    uncheckedColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Seeded from leftPosition only on first composition, since remember has no key; later changes
    // to leftPosition do not move the toggle.
    val switchOnLeft = remember { mutableStateOf(leftPosition) }

    // A bias of -1 aligns the thumb to the track's start and 1 to its end, so the left side maps
    // to -1 and the right side to 1.
    val alignment by animateAlignmentAsState(if (!switchOnLeft.value) 1f else -1f)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.width(width),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // With the default 140dp width this label is 62dp wide after its 8dp start inset, 70dp
            // in all, matching the left half of the track.
            Text(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .width((width - 16.dp) / 2),
                text = leftText,
                color = if (switchOnLeft.value) checkedColor
                else MaterialTheme.colorScheme.outline,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .width((width - 8.dp) / 2),
                text = rightText,
                color = if (!switchOnLeft.value) checkedColor
                else MaterialTheme.colorScheme.outline,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Clipping the track to shapes.large also clips the thumb inside it, so the thumb's outer
        // corners follow the track's rounding.
        Box(
            modifier = Modifier
                .width(width)
                .height(height)
                .clip(shape = shapes.large)
                .background(uncheckedColor)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled
                ) {
                    // The local state is flipped before the callback runs; the callback gets no
                    // argument, so a caller that needs the side must track it itself.
                    switchOnLeft.value = !switchOnLeft.value
                    onPositionChange()
                },
            contentAlignment = alignment
        ) {
            // The thumb is half the track's width, so bias -1 fills the left half exactly and bias
            // 1 fills the right half.
            Box(
                modifier = Modifier
                    .width(width / 2)
                    .height(height)
                    .background(checkedColor)
            )
        }
    }
}

/**
 * Animates the bias toward the target and wraps it in a BiasAlignment with vertical bias 0, which
 * centers the thumb vertically.
 */
@Composable
private fun animateAlignmentAsState(targetBiasValue: Float): State<BiasAlignment> {
    val bias by animateFloatAsState(targetBiasValue)
    return derivedStateOf { BiasAlignment(horizontalBias = bias, verticalBias = 0f) }
}

/**
 * Renders the toggle with every parameter at its default inside the app theme.
 */
@Preview
@Composable
private fun RoundedCornerTogglePreviewLight() {
    IndorRoadTheme {
        RoundedCornerToggle()
    }
}

@Preview
@Composable
private fun RoundedCornerTogglePreviewDark() {
    IndorRoadTheme {
        RoundedCornerToggle()
    }
}
