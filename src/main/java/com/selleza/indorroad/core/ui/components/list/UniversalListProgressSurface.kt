/*
 * Draws UniversalListCircularProgressContent on a Material 3 Surface, which supplies the
 * background and content colors.
 */
package com.selleza.indorroad.core.ui.components.list

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object UniversalListProgressSurface {
    @Composable
    operator fun invoke() {
        Surface { UniversalListCircularProgressContent() }
    }
}
