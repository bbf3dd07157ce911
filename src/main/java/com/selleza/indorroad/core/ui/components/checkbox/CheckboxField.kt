/*
 * Draws a themed checkbox with a text label beside it, both centered vertically in one row.
 * Several parameters are aliases: each later one defaults to an earlier one, and only the last of
 * each chain is read. So name beats text, isChecked beats checked, and onClicked beats both change
 * callbacks.
 */
package com.selleza.indorroad.core.ui.components.checkbox

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selleza.indorroad.core.ui.theme.checkbox

/**
 * A checkbox followed by its label.
 */
@Composable
fun CheckboxField(
    modifier: Modifier = Modifier,
    text: String = "",
    checked: Boolean = false,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {},
    name: String = text,
    isChecked: Boolean = checked,
    isEnabled: Boolean = enabled,
    onCheckedChanged: (Boolean) -> Unit = onCheckedChange,
    onClicked: (Boolean) -> Unit = onCheckedChanged,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Only the box reacts to taps, unless the caller's modifier adds a click handler to the
        // row.
        Checkbox(
            checked = isChecked,
            onCheckedChange = onClicked,
            enabled = isEnabled,
            colors = MaterialTheme.colorScheme.checkbox,
        )
        Text(text = name, style = MaterialTheme.typography.bodyLarge)
    }
}
