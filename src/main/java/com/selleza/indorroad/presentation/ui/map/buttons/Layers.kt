/*
 * Draws the map's layers button: a layers icon with a localized label, placed inside
 * FloatingButtonOnMap, which receives the caller's modifier and click handler unchanged.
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

/**
 * onClick has no default and must be supplied; modifier defaults to an empty Modifier.
 */
@Composable
fun Layers(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    FloatingButtonOnMap(
        modifier = modifier,
        onClick = onClick,
    ) {
        // The label is for screen readers, since the button shows only an icon.
        Icon(
            painter = painterResource(R.drawable.ic_layers),
            contentDescription = stringResource(R.string.layers),
        )
    }
}

@Preview
@Composable
private fun LayersPreview() {
    IndorRoadTheme {
        // The preview passes an empty lambda, so tapping does nothing.
        Layers {

        }
    }
}
