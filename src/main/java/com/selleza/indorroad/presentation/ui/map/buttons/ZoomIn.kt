/*
 * Draws the map's zoom-in button by putting a zoom-in icon with a localized label inside
 * FloatingButtonOnMap, passing through the caller's modifier and click handler.
 */
package com.selleza.indorroad.presentation.ui.map.buttons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

@Composable
fun ZoomIn(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Layout and click behavior come from the wrapper, and this function only chooses the content.
    FloatingButtonOnMap(
        modifier = modifier,
        onClick = onClick,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_zoom_in),
            contentDescription = stringResource(R.string.zoom_in),
        )
    }
}

@Preview
@Composable
private fun ZoomInPreview() {
    // The preview uses the app theme and an empty click lambda.
    IndorRoadTheme {
        ZoomIn {}
    }
}
