/*
 * Renders a fixed text label as a lazy grid item. The item scope argument is accepted but ignored.
 */
package com.selleza.indorroad.presentation.ui.photo.gallery

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class GalleryItemLabel(
    private val name: String,
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        Text(name)
    }
}
