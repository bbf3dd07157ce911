/*
 * Draws the map's save button: a save icon with a localized label inside FloatingButtonOnMap, with
 * the modifier and onClick passed through as given.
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
fun Save(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    FloatingButtonOnMap(
        modifier = modifier,
        onClick = onClick,
    ) {
        // Because the button has no visible text, the string resource serves as its accessibility
        // label.
        Icon(
            painter = painterResource(R.drawable.ic_save),
            contentDescription = stringResource(R.string.save),
        )
    }
}

@Preview
@Composable
private fun SavePreview() {
    // Rendered under IndorRoadTheme for the IDE preview, with a no-op click handler.
    IndorRoadTheme {
        Save {}
    }
}
