package com.selleza.indorroad.core.ui.components.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

val ContentContentLambda1Lambda1: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle(color = MaterialTheme.colorScheme.surfaceVariant)
}

/**
 * Adds no children to the receiving column, leaving it empty.
 */
val ContentContentLambda1Lambda2: @Composable ColumnScope.() -> Unit = {
}
