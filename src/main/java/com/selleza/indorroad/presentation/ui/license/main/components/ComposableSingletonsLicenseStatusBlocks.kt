/*
 * Holds fixed composable lambdas for four license status blocks: activated, not activated, expired
 * and invalid product name. Each block appears in two odd-numbered lambdas. Every even-numbered
 * lambda wraps the odd-numbered lambda just before it in a Surface with default arguments. No
 * arguments are passed to any block, so each one is drawn with its own defaults.
 */
package com.selleza.indorroad.presentation.ui.license.main.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsLicenseStatusBlocksKt {
    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        LicenseStatusActivated()
    }

    /**
     * lambda2 and lambda4 render the same activated block and differ only in which stored inner
     * lambda they reference.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = @Composable {
        Surface(
            content = ComposableSingletonsLicenseStatusBlocksKt.lambda1,
        )
    }

    @JvmField
    val lambda3: @Composable () -> Unit = @Composable {
        LicenseStatusActivated()
    }

    @JvmField
    val lambda4: @Composable () -> Unit = @Composable {
        Surface(
            content = ComposableSingletonsLicenseStatusBlocksKt.lambda3,
        )
    }

    /**
     * Lambdas 5 to 8 repeat the same pairing for the not-activated state, with lambda6 wrapping
     * lambda5 and lambda8 wrapping lambda7.
     */
    @JvmField
    val lambda5: @Composable () -> Unit = @Composable {
        LicenseStatusNotActivated()
    }

    @JvmField
    val lambda6: @Composable () -> Unit = @Composable {
        Surface(
            content = ComposableSingletonsLicenseStatusBlocksKt.lambda5,
        )
    }

    @JvmField
    val lambda7: @Composable () -> Unit = @Composable {
        LicenseStatusNotActivated()
    }

    @JvmField
    val lambda8: @Composable () -> Unit = @Composable {
        Surface(
            content = ComposableSingletonsLicenseStatusBlocksKt.lambda7,
        )
    }

    /**
     * Lambdas 9 to 12 repeat the pairing for the expired state.
     */
    @JvmField
    val lambda9: @Composable () -> Unit = @Composable {
        LicenseStatusExpired()
    }

    @JvmField
    val lambda10: @Composable () -> Unit = @Composable {
        Surface(
            content = ComposableSingletonsLicenseStatusBlocksKt.lambda9,
        )
    }

    @JvmField
    val lambda11: @Composable () -> Unit = @Composable {
        LicenseStatusExpired()
    }

    @JvmField
    val lambda12: @Composable () -> Unit = @Composable {
        Surface(
            content = ComposableSingletonsLicenseStatusBlocksKt.lambda11,
        )
    }

    /**
     * Lambdas 13 to 16 cover the invalid product name state, where lambda14 wraps lambda13 and
     * lambda16 wraps lambda15.
     */
    @JvmField
    val lambda13: @Composable () -> Unit = @Composable {
        LicenseStatusInvalidProductName()
    }

    @JvmField
    val lambda14: @Composable () -> Unit = @Composable {
        Surface(
            content = ComposableSingletonsLicenseStatusBlocksKt.lambda13,
        )
    }

    @JvmField
    val lambda15: @Composable () -> Unit = @Composable {
        LicenseStatusInvalidProductName()
    }

    @JvmField
    val lambda16: @Composable () -> Unit = @Composable {
        Surface(
            content = ComposableSingletonsLicenseStatusBlocksKt.lambda15,
        )
    }
}
