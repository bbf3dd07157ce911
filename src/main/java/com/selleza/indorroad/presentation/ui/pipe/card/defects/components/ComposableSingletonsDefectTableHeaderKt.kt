/*
 * Keeps two composable lambdas as single object-held instances, each rendering DefectTableHeader
 * with its default arguments.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.defects.components

import androidx.compose.runtime.Composable

/**
 * Composable singletons/statics.
 */
internal object `ComposableSingletons$DefectTableHeaderKt` {
    internal val `lambda-1`: @Composable () -> Unit = { DefectTableHeader() }
    internal val `lambda-2`: @Composable () -> Unit = { DefectTableHeader() }
}
