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

internal class DistanceMarksHeaderItem(private val expandedDistanceMark: MutableState<Boolean>) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) = with(lazyItemScope) {
        // Reading the value here recomposes the header when the section is toggled.
        val expanded = expandedDistanceMark.value
        // No remember key, so the action keeps the state holder from first composition.
        val onClick = remember { ToggleDistanceMarkExpanded(expandedDistanceMark) }
        ListItemBig(title = "Километровые столбы", expanded = expanded, onClick = onClick)
        Spacer(modifier = Modifier.height(SPACE_MEDIUM))
    }
}
