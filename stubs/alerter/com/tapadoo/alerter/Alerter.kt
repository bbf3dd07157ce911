// Stand-in for the Compose Alerter (com.tapadoo.alerter, not served by any registry): a banner that
// slides in from the top while visible, hides itself after [duration] ms and, with [hideOnClick],
// when tapped.
package com.tapadoo.alerter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun Alerter(
    visibility: Boolean,
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    backgroundColor: Color,
    duration: Long,
    hideOnClick: Boolean,
) {
    var shown by remember(visibility) { mutableStateOf(visibility) }
    LaunchedEffect(shown) {
        if (shown) {
            delay(duration)
            shown = false
        }
    }
    AnimatedVisibility(
        visible = shown,
        enter = slideInVertically { -it },
        exit = slideOutVertically { -it },
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .clickable {
                    onClick()
                    if (hideOnClick) shown = false
                }
                .padding(16.dp),
        ) {
            text()
        }
    }
}
