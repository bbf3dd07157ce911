/*
 * Gives the map a follow-me button built like the back button, with a fully rounded shape in place
 * of the default 10 dp corners; a preview renders it inside the app theme.
 */
package com.selleza.indorroad.presentation.ui.map.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

@Composable
fun FollowMe(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // RoundedCornerShape(100) sets each corner to 100 percent of the smaller side, which the shape
    // reduces until corners meet, so a 48 dp square button becomes a circle and a wider one a
    // pill.
    FloatingButtonOnMap(
        modifier = modifier,
        onClick = onClick,
        shape = RoundedCornerShape(100),
        icon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_follow_me_24),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
        },
    )
}

@PreviewAllDevices
@Composable
private fun FollowMePreview() {
    IndorRoadTheme {
        FollowMe(onClick = {})
    }
}
