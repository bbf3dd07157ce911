/*
 * Draws the map's move-to-road button as an icon in FloatingButtonOnMap, forwarding the caller's
 * modifier and click handler unchanged.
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
fun MoveToRoad(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // This function only picks the icon and label, and the wrapper gets modifier and onClick
    // exactly as passed in.
    FloatingButtonOnMap(
        modifier = modifier,
        onClick = onClick,
    ) {
        // contentDescription is what screen readers announce for this button.
        Icon(
            painter = painterResource(R.drawable.ic_move_to_road),
            contentDescription = stringResource(R.string.move_to_road),
        )
    }
}

@Preview
@Composable
private fun Preview() {
    IndorRoadTheme {
        // Given an empty handler, so the preview button reacts to nothing.
        MoveToRoad {}
    }
}
