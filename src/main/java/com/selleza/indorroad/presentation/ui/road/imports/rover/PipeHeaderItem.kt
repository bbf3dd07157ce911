package com.selleza.indorroad.presentation.ui.road.imports.rover

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.selleza.indorroad.core.ui.theme.SPACE_MEDIUM
import com.selleza.indorroad.presentation.ui.road.imports.rover.components.ListItemBig

internal class PipeHeaderItem(private val expandedPipe: MutableState<Boolean>) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) = with(lazyItemScope) {
        // Reading the state here recomposes this item whenever the flag flips.
        val expanded = expandedPipe.value
        // Unkeyed remember keeps the first state holder; a different one passed later is ignored.
        val onClick = remember { TogglePipeExpanded(expandedPipe) }
        ListItemBig(title = "Трубы", expanded = expanded, onClick = onClick)
        Spacer(modifier = Modifier.height(SPACE_MEDIUM))
    }
}
