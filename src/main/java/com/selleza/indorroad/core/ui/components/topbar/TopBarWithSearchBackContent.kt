/*
 * Holds a back-click callback and, when invoked, renders BackAction with it.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.runtime.Composable

private class TopBarWithSearchBackContent(
    private val onBackClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        BackAction(onBackClick)
    }
}
