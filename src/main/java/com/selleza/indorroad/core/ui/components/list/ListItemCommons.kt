/*
 * Builds clickable Material 3 list rows. ListItemCommon wraps a plain string headline in a Text
 * and passes everything to ListItemCommonComposable. That function places a ListItem and a divider
 * inside a full-width clickable Column. The enabled flag travels through both functions: it greys
 * the text and turns off the click. ListItemTrailingChevronRight supplies a ready-made trailing
 * chevron, and the private preview shows both variants, enabled and disabled.
 */
package com.selleza.indorroad.core.ui.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForwardIos
import androidx.compose.material3.ripple
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.listItem

@Composable
fun ListItemCommon(
    modifier: Modifier = Modifier,
    icon: @Composable (() -> Unit)? = null,
    secondaryText: String? = null,
    overLineText: @Composable (() -> Unit)? = null,
    trailing: @Composable (() -> Unit)? = null,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The headline Text is built here so the disabled grey reaches string headlines. Callers of
    // ListItemCommonComposable style their own headline, and it is never greyed for them.
    ListItemCommonComposable(
        modifier = modifier,
        icon = icon,
        secondaryText = secondaryText,
        overlineText = overLineText,
        trailing = trailing,
        text = {
            val color = if (enabled) {
                // Unspecified leaves the color to the text style and the surrounding content
                // color, so the ListItem colors from the theme apply.
                Color.Unspecified
            } else {
                // Disabled text uses the outline color at 0.8 alpha. The supporting text below
                // repeats this expression, so change both together.
                MaterialTheme.colorScheme.outline.copy(alpha = 0.8f)
            }
            Text(
                text = text,
                color = color,
                style = MaterialTheme.typography.bodyLarge,
            )
        },
        enabled = enabled,
        onClick = onClick,
    )
}

@Composable
fun ListItemCommonComposable(
    modifier: Modifier = Modifier,
    icon: @Composable (() -> Unit)? = null,
    secondaryText: String? = null,
    overlineText: @Composable (() -> Unit)? = null,
    trailing: @Composable (() -> Unit)? = null,
    text: @Composable () -> Unit,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Remembered so one interaction source survives recomposition and is shared by the clickable
    // and its ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // A bounded ripple stays clipped to the row instead of spreading past its edges.
    val indication = ripple(
        bounded = true,
        color = MaterialTheme.colorScheme.outline,
    )

    // The clickable sits on the whole Column, so taps on the divider area also trigger onClick.
    // When enabled is false, clicks and ripple are both off.
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClick = { onClick() }
            )
    ) {
        // Only the start edge is padded, shifting the ListItem content inward from the caller's
        // modifier bounds.
        ListItem(
            headlineContent = text,
            modifier = Modifier.padding(
                start = PADDING_MEDIUM
            ),
            overlineContent = overlineText,
            supportingContent = secondaryText?.let {
                @Composable {
                    val color = if (enabled) {
                        Color.Unspecified
                    } else {
                        MaterialTheme.colorScheme.outline.copy(alpha = 0.8f)
                    }
                    // Bottom padding adds space under the supporting text, inside the row and
                    // above the divider.
                    Text(
                        text = secondaryText,
                        modifier = Modifier.padding(bottom = PADDING_MEDIUM),
                        color = color,
                    )
                }
            },
            leadingContent = icon,
            trailingContent = trailing,
            colors = MaterialTheme.colorScheme.listItem,
        )
        // Every row ends with this divider, inset by PADDING_BIG on both sides, including the last
        // row in a list.
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = PADDING_BIG)
        )
    }
}

/**
 * The tint is always onBackground and ignores the row's enabled state. The description is the
 * accessibility label and can be overridden.
 */
@Composable
fun ListItemTrailingChevronRight(
    description: String = "Раскрыть",
) {
    Icon(
        imageVector = Icons.AutoMirrored.Rounded.ArrowForwardIos,
        contentDescription = description,
        tint = MaterialTheme.colorScheme.onBackground,
    )
}

/**
 * The first pair shows enabled rows, and the second pair repeats them with enabled set to false to
 * show the greyed text.
 */
@Composable
private fun ListItemCommonPreview() {
    IndorRoadTheme {
        Column(
            modifier = Modifier
        ) {
            ListItemCommon(
                text = "Text",
                icon = null,
                secondaryText = "SecondaryText",
                overLineText = null,
                trailing = null,
                onClick = {}
            )
            ListItemCommonComposable(
                text = { Text(text = "Composable text") },
                icon = null,
                secondaryText = "Composable SecondaryText",
                overlineText = { Text(text = "Composable OverLineText") },
                trailing = { ListItemTrailingChevronRight() },
                onClick = {}
            )
            ListItemCommon(
                text = "Text",
                icon = null,
                secondaryText = "SecondaryText",
                overLineText = null,
                trailing = null,
                enabled = false,
                onClick = {}
            )
            ListItemCommonComposable(
                text = { Text(text = "Composable text") },
                icon = null,
                secondaryText = "Composable SecondaryText",
                overlineText = { Text(text = "Composable OverLineText") },
                trailing = { ListItemTrailingChevronRight() },
                enabled = false,
                onClick = {}
            )
        }
    }
}
