/*
 * Gives the map a back button by passing a 24 dp chevron icon into FloatingButtonOnMap, which adds
 * the shared shape, colors and 48 dp minimum size; a preview renders it inside the app theme.
 */
package com.selleza.indorroad.presentation.ui.map.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

@Composable
fun Back(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The Color.Unspecified tint keeps the drawable's own colors, and the null description leaves
    // the icon unlabelled for accessibility services.
    FloatingButtonOnMap(
        modifier = modifier,
        onClick = onClick,
        icon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_back_24),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )

        },
    )
}

@PreviewAllDevices
@Composable
private fun BackPreview() {
    IndorRoadTheme {
        Back(onClick = {})
    }
}
