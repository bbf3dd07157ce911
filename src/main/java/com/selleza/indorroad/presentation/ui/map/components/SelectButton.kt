/*
 * Provides a rounded, flat Material3 button with a text label whose colours depend on a
 * three-state isActive flag, plus a themed preview.
 */
package com.selleza.indorroad.presentation.ui.map.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

@Composable
fun SelectButton(
    modifier: Modifier = Modifier,
    text: String,
    isActive: Boolean? = null,
    isEnable: Boolean = true,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnable,
        shape = RoundedCornerShape(7.dp),
        colors = if (isActive == false) ButtonDefaults.filledTonalButtonColors() else ButtonDefaults.buttonColors(),
        elevation = null,
    ) {
        Text(text = text)
    }
}

@Preview(showBackground = false)
@Composable
fun OsmCirclePreview() {
    IndorRoadTheme {
        // isActive is omitted here, so it stays null and the button uses the filled colours.
        SelectButton(
            text = "Работы",
        ) {}
    }
}
