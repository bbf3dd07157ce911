/*
 * Two overloads of an accent button that pick Outlined.RoundedButton or Filled.RoundedButton from
 * the outlined flag and forward the other arguments unchanged. Only the second overload takes
 * colors, and the two order their leading parameters differently, so positional callers must
 * follow the chosen overload's order.
 */
package com.selleza.indorroad.core.ui.components.buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.shapes

/**
 * With all defaults this gives an outlined, enabled button with no text, no icon and a click that
 * does nothing.
 */
@Composable
fun AccentRoundedCornerButton(
    modifier: Modifier = Modifier,
    outlined: Boolean = true,
    enabled: Boolean = true,
    shape: Shape = shapes.large,
    text: String = "",
    icon: @Composable (() -> Unit)? = null,
    onClick: () -> Unit = {},
) {
    if (outlined)
        // onClick is passed by name because the colors slot is skipped here.
        Outlined.RoundedButton(modifier, shape, enabled, text, icon, onClick = onClick)
    else
        Filled.RoundedButton(modifier, shape, enabled, text, icon, onClick = onClick)
}

/**
 * Here shape comes before outlined, and a null colors is forwarded as is.
 */
@Composable
fun AccentRoundedCornerButton(
    modifier: Modifier = Modifier,
    shape: Shape = shapes.large,
    outlined: Boolean = true,
    enabled: Boolean = true,
    text: String = "",
    colors: ButtonColors? = null,
    icon: @Composable (() -> Unit)? = null,
    onClick: () -> Unit = {},
) {
    if (outlined)
        Outlined.RoundedButton(modifier, shape, enabled, text, icon, colors, onClick)
    else
        Filled.RoundedButton(modifier, shape, enabled, text, icon, colors, onClick)
}

//region previews

@Preview(showBackground = false)
@Composable
private fun RoundedCornerButtonPreviewLight() {
    IndorRoadTheme {

    }
}

@Preview(showBackground = true)
@Composable
private fun RoundedCornerButtonPreviewDark() {
    IndorRoadTheme {

    }
}
//endregion
