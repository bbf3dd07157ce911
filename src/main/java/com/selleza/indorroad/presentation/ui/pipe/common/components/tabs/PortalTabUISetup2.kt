/*
 * Hosts the fixed-state portal tab inside a default Material 3 Scaffold, passing on the Scaffold's
 * content padding.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

@Composable
fun PortalTabUISetup2() {
    Scaffold() { value: PaddingValues ->
        PortalTabUISetup1(value)
    }
}
