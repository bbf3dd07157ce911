package com.selleza.indorroad.presentation.ui.photo.gallery

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Returns a span of the scope's maxLineSpan, so the item fills a whole line. For example, it takes
 * all 3 cells in a 3-column grid.
 */
internal data object MaxLineItemSpan : ((LazyGridItemSpanScope) -> GridItemSpan) {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(scope.maxLineSpan)
    }
}
