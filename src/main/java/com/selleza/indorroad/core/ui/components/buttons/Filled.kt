/*
 * Draws a Material 3 filled button with a configurable shape, a drop shadow, an uppercase label
 * and an optional leading icon. All parameters have defaults, and null colors fall back to the
 * theme's filledAccentButton scheme.
 */
package com.selleza.indorroad.core.ui.components.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selleza.indorroad.core.ui.theme.filledAccentButton
import com.selleza.indorroad.core.ui.theme.shapes

/**
 * Holds no state and serves only as a namespace, so callers write Filled.RoundedButton.
 */
object Filled {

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
        // The shadow is 4dp at rest and drops to 0dp when pressed or disabled, and there is 13dp
        // of padding on every side.
        Button(
            onClick = {
                onClick()
            },
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = colors ?: MaterialTheme.colorScheme.filledAccentButton,
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = 4.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
            ),
            contentPadding = PaddingValues(13.dp),
        ) {
            // With a null icon, nothing comes before the label and no gap is added. Otherwise the
            // icon is followed by an 8dp spacer.
            icon?.let {
                it()
                Spacer(modifier = Modifier.width(8.dp))
            }
            // The label is uppercased here, so "go" shows as "GO". The default empty text still
            // leaves an empty Text after any icon.
            Text(
                text.uppercase(),
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.75.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
