/*
 * Wraps the Material3 OutlinedButton in one composable with fixed elevation, padding and label
 * styling, so callers only choose shape, colors, icon, text and click handling. An optional
 * ButtonColors drives both the button colors and the border color; when it is null, the theme
 * supplies each of them separately.
 */
package com.selleza.indorroad.core.ui.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selleza.indorroad.core.ui.theme.outlinedAccentButton
import com.selleza.indorroad.core.ui.theme.shapes

internal object Outlined {

    @Composable
    fun RoundedButton(
        modifier: Modifier = Modifier,
        shape: Shape = shapes.large,
        enabled: Boolean = true,
        text: String = "",
        icon: (@Composable () -> Unit)? = null,
        colors: ButtonColors? = null,
        onClick: () -> Unit = {},
    ) {
        // Raised 4dp at rest, dropping to 0dp when pressed or disabled.
        OutlinedButton(
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = 4.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
            ),
            border = if (enabled) {
                // With colors given, the enabled border takes their contentColor, so border and
                // label share one color; without colors it uses the theme's secondary color
                // instead.
                BorderStroke(
                    width = 1.dp,
                    color = colors?.contentColor ?: MaterialTheme.colorScheme.secondary
                )
            } else {
                // The disabled border follows disabledContentColor when colors are given,
                // otherwise the theme's outline color.
                BorderStroke(
                    width = 1.dp,
                    color = colors?.disabledContentColor ?: MaterialTheme.colorScheme.outline
                )
            },
            contentPadding = PaddingValues(13.dp),
            // Falls back to the theme's outlined accent colors when none are given
            colors = colors ?: MaterialTheme.colorScheme.outlinedAccentButton,
            onClick = { onClick() },
            modifier = modifier,
            enabled = enabled,
            shape = shape,
        ) {
            // The 8dp spacer is added only with an icon, so a text-only button has no leading gap.
            if (icon != null) {
                icon()
                Spacer(Modifier.width(8.dp))
            }
            // The label is always uppercased, so "save" shows as "SAVE"; the default empty text
            // gives a button with no visible label.
            Text(
                text = text.uppercase(),
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.75.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
