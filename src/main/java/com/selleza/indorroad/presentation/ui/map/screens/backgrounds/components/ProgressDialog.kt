/*
 * Shows a modal spinner with a text line while a long operation runs. When isShow is false nothing
 * is composed at all, so the dialog disappears only once the caller recomposes with the flag
 * cleared.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.shapes

/**
 * A dialog with a spinner and [progressText], shown while [isShow] is true; the user can't close it.
 */
@Composable
fun ProgressDialog(
    isShow: Boolean,
    progressText: String,
) {
    if (isShow) {
        // Back press and outside taps are both turned off and onDismissRequest is empty, so no
        // user action can hide the dialog. Only the caller's isShow flag removes it.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        ) {
            Surface(shape = shapes.large, color = MaterialTheme.colorScheme.surfaceContainerLow) {
                // PADDING_BIG is used both around the content and as the gap between the spinner
                // and the text.
                Row(
                    modifier = Modifier.padding(PADDING_BIG),
                    horizontalArrangement = Arrangement.spacedBy(PADDING_BIG),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CircularProgressIndicator(color = MaterialTheme.colorScheme.secondary)
                    // The text is shown in full with no line limit, so a long message makes the
                    // dialog taller.
                    Text(text = progressText, style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
    }
}
