/*
 * Builds full-width Material 3 buttons that show a label on the left and an icon pushed to the
 * right edge. Both RoundedCornerButtonWithIcon overloads share one styling path. withShadow picks
 * either the theme's large shape, PADDING_BIG padding and 4dp elevation, or a fixed 20dp corner,
 * 24dp padding and a flat button. One overload takes a composable icon slot and the other a
 * drawable resource id. RoundedCornerButtonWithIconAndBorder draws an outlined button with a
 * divider-coloured border and an optional icon. Every variant title-cases the label's first
 * character, and two previews render one of each inside IndorRoadTheme.
 */
package com.selleza.indorroad.core.ui.components.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.outlinedAccentButtonAsListItem
import com.selleza.indorroad.core.ui.theme.shapes
import com.selleza.indorroad.core.ui.theme.textButton
import java.util.Locale

/**
 * Slot-based variant: the icon lambda defaults to a right-pointing arrow with a null content
 * description, so callers who pass no icon get that arrow.
 */
@Composable
fun RoundedCornerButtonWithIcon(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    icon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.KeyboardArrowRight,
            contentDescription = null
        )
    },
    withShadow: Boolean = true
) {
    // Example: withShadow = false gives RoundedCornerShape(20.dp), 24dp padding on all four sides
    // and 0dp elevation, while true takes the shape and padding from the theme values.
    val shape = if (withShadow) shapes.large else RoundedCornerShape(20.dp)
    val contentPadding = PaddingValues(if (withShadow) PADDING_BIG else 24.dp)
    // The caller's modifier is applied first and fillMaxWidth is chained after it, which gives the
    // weighted Spacer below free width to push the icon to the right.
    val modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()

    // Only the resting elevation is set here, so the pressed, focused and hovered levels keep the
    // ButtonDefaults values.
    val elevation = ButtonDefaults.buttonElevation(
        defaultElevation = if (withShadow) 4.dp else 0.dp
    )

    val colors = MaterialTheme.colorScheme.textButton

    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = null,
        contentPadding = contentPadding,
    ) {
        // Capitalize the first letter of the label
        Text(
            text = text
                .replaceFirstChar {
                    // Locale.ROOT makes the casing independent of the device locale. For example,
                    // "next step" becomes "Next step", an already capitalised "Next" is unchanged,
                    // and an empty label passes through as empty.
                    if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                },
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.Medium
        )
        // Button lays its content out in a Row, so a weight(1f) spacer absorbs all leftover width
        // and pins the icon to the end.
        Spacer(modifier = Modifier.weight(1f))
        icon()
    }
}

/**
 * Resource-id overload with the same shape, padding, elevation and colour rules as the slot
 * overload, so changes to one usually belong in both.
 */
@Composable
fun RoundedCornerButtonWithIcon(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    @DrawableRes
    icon: Int,
    withShadow: Boolean = true
) {
    val shape = if (withShadow) shapes.large else RoundedCornerShape(20.dp)
    val contentPadding = PaddingValues(if (withShadow) PADDING_BIG else 24.dp)
    val modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()

    val elevation = ButtonDefaults.buttonElevation(
        defaultElevation = if (withShadow) 4.dp else 0.dp
    )

    val colors = MaterialTheme.colorScheme.textButton

    // The wrapping lambda forwards to onClick and behaves the same as passing the function
    // directly.
    Button(
        modifier = modifier,
        onClick = { onClick() },
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = null,
        contentPadding = contentPadding,
    ) {
        Text(
            text = text
                .replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                },
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.weight(1f))
        // Color.Unspecified draws the drawable in its own colours instead of the button's content
        // colour, and the label doubles as the icon's content description.
        Icon(
            painter = painterResource(icon),
            contentDescription = text,
            tint = Color.Unspecified
        )
    }
}

/**
 * Outlined variant with no enabled flag and no elevation, and its icon is nullable so the label
 * can stand alone.
 */
@Composable
fun RoundedCornerButtonWithIconAndBorder(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    icon: (@Composable () -> Unit)? = null,
) {
    val shape = shapes.medium
    val contentPadding = PaddingValues(PADDING_MEDIUM)
    val border = BorderStroke(1.dp, DividerDefaults.color)
    val colors = MaterialTheme.colorScheme.outlinedAccentButtonAsListItem

    // The caller's modifier sizes and places this Column, while the button inside receives a bare
    // Modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedButton(
            modifier = Modifier,
            onClick = onClick,
            shape = shape,
            contentPadding = contentPadding,
            border = border,
            colors = colors,
            elevation = null
        ) {
            Text(
                text = text
                    .replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                    },
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(modifier = Modifier.weight(1f))
            // When icon is null nothing is drawn after the spacer, and the label stays at the
            // start.
            icon?.invoke()
        }
    }
}

/**
 * Renders the icon-slot button with a shadow, the default-arrow button without a shadow and the
 * bordered button with an add icon.
 */
@Preview
@Composable
private fun RoundedCornerButtonWithIconPreviewLightTheme() {
    IndorRoadTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            RoundedCornerButtonWithIcon(
                modifier = Modifier,
                text = "Button name",
                onClick = { },
                icon = {
                    Icon(
                        imageVector = Icons.Outlined.KeyboardArrowRight,
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            )
            // No icon argument is given here, so this exercises the default arrow slot together
            // with the flat 20dp style.
            RoundedCornerButtonWithIcon(
                modifier = Modifier,
                text = "Next step",
                onClick = { },
                withShadow = false
            )
            RoundedCornerButtonWithIconAndBorder(
                modifier = Modifier,
                text = "Add point",
                onClick = {},
                icon = { Icon(imageVector = Icons.Default.Add, contentDescription = "Add point") }
            )
        }
    }
}

/**
 * Same three buttons as the other preview, also wrapped in IndorRoadTheme called with its default
 * arguments.
 */
@Preview
@Composable
private fun RoundedCornerButtonWithIconPreviewDarkTheme() {
    IndorRoadTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            RoundedCornerButtonWithIcon(
                modifier = Modifier,
                text = "Button name",
                onClick = { },
                icon = {
                    Icon(
                        imageVector = Icons.Outlined.KeyboardArrowRight,
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            )
            RoundedCornerButtonWithIcon(
                modifier = Modifier,
                text = "Next step",
                onClick = { },
                withShadow = false
            )
            RoundedCornerButtonWithIconAndBorder(
                modifier = Modifier,
                text = "Add point",
                onClick = {},
                icon = { Icon(imageVector = Icons.Default.Add, contentDescription = "Add point") }
            )
        }
    }
}
