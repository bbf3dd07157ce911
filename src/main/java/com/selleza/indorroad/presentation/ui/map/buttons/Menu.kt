/*
 * Draws the map's menu button: a menu icon with a localized label, wrapped in FloatingButtonOnMap
 * together with the caller's modifier and click handler.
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
fun Menu(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    FloatingButtonOnMap(
        modifier = modifier,
        onClick = onClick,
    ) {
        // The label from strings gives screen readers text for this icon-only button.
        Icon(
            painter = painterResource(R.drawable.ic_menu),
            contentDescription = stringResource(R.string.menu),
        )
    }
}

@Preview
@Composable
private fun FollowMePreview() {
    // Wrapping the preview in IndorRoadTheme makes it render with the app theme, and the empty
    // handler makes taps do nothing.
    IndorRoadTheme {
        Menu {

        }
    }
}
