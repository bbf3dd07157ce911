/*
 * Shows a "processing data" caption above a rounded progress bar, in two overloads: one that fills
 * the bar by loaded elements out of a total, and one with an indeterminate bar for when no count
 * is known. The counted overload turns its two numbers into a fraction and animates the bar toward
 * it, so each new count slides the bar rather than jumping. The two previews render the counted
 * bar in light and dark mode.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover.components

import android.content.res.Configuration
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

@Composable
fun LoadingBar(
    totalElementsToLoad: Int,
    loadedElementIndex: Int,
    modifier: Modifier = Modifier
) {
    var progress by remember { mutableStateOf(0f) }

    // Division happens in floating point, so 2 of 5 gives 0.4 rather than the integer 0, matching
    // the 0 to 1 fraction the bar takes.
    val targetProgress = loadedElementIndex.toFloat() / totalElementsToLoad
    // When the target changes, the animation runs from its current value over one second, for
    // example from 0.4 to 0.6 once a third element of five is loaded.
    val progressAnimation by animateFloatAsState(
        targetValue = targetProgress,
        animationSpec = tween(durationMillis = 1000, easing = LinearEasing), // Use LinearEasing
        label = ""
    )

    LaunchedEffect(targetProgress) {
        progress = loadedElementIndex.toFloat() / totalElementsToLoad
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.processing_data),
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.bodyMedium
        )

        LinearProgressIndicator(
            progress = { progressAnimation },
            color = MaterialTheme.colorScheme.primary,
            trackColor = MaterialTheme.colorScheme.outline,
            strokeCap = StrokeCap.Round
        )
    }
}

@Composable
fun LoadingBar(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.processing_data),
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.bodyLarge
        )

        // With no progress value given, this indicator keeps animating on its own with no end
        // point.
        LinearProgressIndicator(
            color = MaterialTheme.colorScheme.primary,
            trackColor = MaterialTheme.colorScheme.outline,
            strokeCap = StrokeCap.Round
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LoadingBarPreviewLight() {
    IndorRoadTheme {
        // Two of five elements, so the bar settles at 40 percent.
        LoadingBar(5, 2)
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LoadingBarPreviewDark() {
    IndorRoadTheme {
        LoadingBar(5, 2)
    }
}
