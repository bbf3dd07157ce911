/*
 * Supplies a Menu icon with an empty content description, used as the first field's leading icon.
 */
package com.selleza.indorroad.core.ui.components.inputs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val InputsFieldLeadingIcon: @Composable () -> Unit = { Icon(Icons.Default.Menu, "") }
