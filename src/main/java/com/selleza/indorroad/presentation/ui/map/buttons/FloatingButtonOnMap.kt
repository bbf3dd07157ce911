/*
 * Provides the shared container for the map's floating buttons: a Material 3 Button with themed
 * colors, no elevation, no inner padding and a 48 dp minimum size, into which each caller places
 * its own icon content.
 */
package com.selleza.indorroad.presentation.ui.map.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.core.ui.theme.floatingMapButtonColor

@Composable
fun FloatingButtonOnMap(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    shape: RoundedCornerShape = RoundedCornerShape(10.dp),
    icon: @Composable () -> Unit,
) {

    // With contentPadding at zero, a 24 dp icon sits centred within the 48 dp minimum rather than
    // the Button's default padding widening it.
    Button(
        onClick = onClick,
        modifier = modifier
            .sizeIn(
                minWidth = 48.dp,
                minHeight = 48.dp
            ),
        shape = shape,
        colors = MaterialTheme.colorScheme.floatingMapButtonColor,
        elevation = null,
        contentPadding = PaddingValues(0.dp)
    ) {
        icon()
    }

}
