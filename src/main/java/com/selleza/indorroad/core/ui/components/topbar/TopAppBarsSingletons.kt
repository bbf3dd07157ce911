/*
 * Keeps the top app bar icon composables under fixed names in one internal object, so previews can
 * pass them as content lambdas.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.runtime.Composable

/**
 * Action icons shared by the top app bar previews.
 */
internal object TopAppBarsSingletons {
    val lambda8: @Composable () -> Unit = topAppBarSearchIcon
    val lambda9: @Composable () -> Unit = topAppBarSortIcon
    val lambda23: @Composable () -> Unit = topAppBarAddIcon
    val lambda24: @Composable () -> Unit = topAppBarImportIcon
    val lambda27: @Composable () -> Unit = topAppBarSettingsIcon
    val lambda28: @Composable () -> Unit = topAppBarCancelIcon
}
