/*
 * Shows the top bar's title in headline-small style, hiding it with an animation while the shared
 * expanded flag is true.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class TopBarWithSearchColumnContent(
    private val columnScope: ColumnScope,
    private val expanded: MutableState<Boolean>,
    private val title: String
) {
    @Composable
    operator fun invoke() {
        // Reading expanded.value here makes a change to the flag elsewhere recompose this and
        // animate the title out or back in.
        columnScope.AnimatedVisibility(visible = !expanded.value) {
            Text(
                text = title,
                style = MaterialTheme.typography.headlineSmall
            )
        }
    }
}
