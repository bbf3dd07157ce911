package com.selleza.indorroad.presentation.ui.road.imports.road

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Content provider for lazy list items that shows every non-empty road name as a list item.
 */
internal class ImportRoadListItemContent(
    private val items: List<Any?>
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // Every item must be a String; any other value, including null, makes this cast throw.
        val item = items[index] as String
        // Empty names compose nothing, so their slot stays blank.
        if (item != "")
            ImportRoadListItem(
                roadName = item
            )
    }

}
