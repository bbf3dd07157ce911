/*
 * Holds one bottom-sheet entry's label, composable icon, click callback and enabled flag, which
 * defaults to true.
 */
package com.selleza.indorroad.core.ui.components.bottomsheet

import androidx.compose.runtime.Composable

data class BottomSheetItem(
    val itemName: String,
    val itemIcon: @Composable () -> Unit,
    val onItemClick: () -> Unit,
    val enabled: Boolean = true
)
