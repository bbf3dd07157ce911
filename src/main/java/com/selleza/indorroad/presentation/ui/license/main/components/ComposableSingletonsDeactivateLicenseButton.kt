/*
 * Holds fixed composable lambdas that render DeactivateLicenseButton in pairs, where the second of
 * each pair wraps the first in a Surface so the button is drawn on a themed container.
 */
package com.selleza.indorroad.presentation.ui.license.main.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsDeactivateLicenseButtonKt {
    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        DeactivateLicenseButton()
    }

    @JvmField
    val lambda2: @Composable () -> Unit = @Composable {
        Surface(
            content = ComposableSingletonsDeactivateLicenseButtonKt.lambda1,
        )
    }

    @JvmField
    val lambda3: @Composable () -> Unit = @Composable {
        DeactivateLicenseButton()
    }

    /**
     * Unlike lambda2, this Surface sets its color explicitly to the theme's background entry
     * instead of relying on the Surface default.
     */
    @JvmField
    val lambda4: @Composable () -> Unit = @Composable {
        Surface(
            color = MaterialTheme.colorScheme.background,
            content = ComposableSingletonsDeactivateLicenseButtonKt.lambda3,
        )
    }
}
