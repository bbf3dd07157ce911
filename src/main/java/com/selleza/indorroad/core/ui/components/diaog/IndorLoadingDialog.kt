/*
 * Shows a blocking spinner in a small rounded card, and because it takes no callback, it
 * disappears only when the caller stops composing it.
 */
package com.selleza.indorroad.core.ui.components.diaog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.selleza.indorroad.core.ui.theme.shapes

/**
 * A modal progress indicator that back press and outside taps do not close.
 */
@Composable
fun IndorLoadingDialog() {
    // The empty dismiss callback, together with both dismiss flags off, means the user has no way
    // to close this dialog.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        Surface(shape = shapes.large, color = MaterialTheme.colorScheme.surfaceContainerLow) {
            // A fixed 96 dp square keeps the card the same size whatever the indicator measures,
            // with the spinner centered inside.
            Box(modifier = Modifier.size(96.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = MaterialTheme.colorScheme.secondary)
            }
        }
    }
}
