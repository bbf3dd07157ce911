/*
 * Draws a map zoom-out control by passing a small "Zoom Out" text label as the icon of
 * FloatingButtonOnMap, with a themed preview.
 */
package com.selleza.indorroad.presentation.ui.map.buttons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

@Composable
fun ZoomOut(modifier: Modifier = Modifier, onClick: () -> Unit) {
    FloatingButtonOnMap(
        modifier = modifier,
        onClick = onClick,
        icon = {

            Text("Zoom Out", fontSize = 10.sp)
        }
    )
}

@Preview(showBackground = false)
@Composable
private fun ZoomOutPreview() {
    IndorRoadTheme {
        // The trailing lambda is onClick, left empty because the preview only draws the button.
        ZoomOut {

        }
    }
}
