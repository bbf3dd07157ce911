/*
 * Holds a file-private composable that shows an empty Material 3 Scaffold, ignoring its padding.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

private val MainTabScaffoldContent: @Composable () -> Unit =
    {
        Scaffold { _ -> }
    }
