/*
 * Wraps the online-tab sample in a Surface, which supplies background and content colors.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun MapBackgroundsScreenLambda6() {
    Surface {
        MapBackgroundsScreenLambda5()
    }
}
