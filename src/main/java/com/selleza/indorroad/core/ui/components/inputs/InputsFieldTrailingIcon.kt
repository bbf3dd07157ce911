/*
 * Supplies a Menu icon with an empty content description, drawn the same way as the leading icon.
 */
package com.selleza.indorroad.core.ui.components.inputs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val InputsFieldTrailingIcon: @Composable () -> Unit = { Icon(Icons.Default.Menu, "") }
