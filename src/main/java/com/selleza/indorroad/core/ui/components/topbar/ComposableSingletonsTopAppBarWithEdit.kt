/*
 * Keeps two shared composable lambda instances for the top bar with edit. lambda_1 wraps an empty
 * RowScope action slot and lambda_2 wraps the circled edit icon, each created once under a fixed
 * key and cast back to its function type.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsTopAppBarWithEdit {
    @JvmField
    var lambda_1: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            696310027,
            false,
            TopAppBarWithEditLambda1
        ) as (@Composable RowScope.() -> Unit)

    @JvmField
    var lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            -207198090,
            false,
            TopAppBarWithEditLambda2
        ) as (@Composable () -> Unit)
}
