/*
 * Wraps the offline-tab sample in a Surface, which supplies background and content colors.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun MapBackgroundsScreenLambda8() {
    Surface {
        MapBackgroundsScreenLambda7()
    }
}
