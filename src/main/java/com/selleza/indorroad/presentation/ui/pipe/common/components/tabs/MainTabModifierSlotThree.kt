/*
 * Holds a file-private composable slot that takes a Modifier and emits nothing.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private val MainTabModifierSlotThree: @Composable (Modifier) -> Unit =
    { }
