/*
 * Renders the select-all sticky header as a composable item-scope lambda. The parent checkbox
 * state is read from a State during composition, so changes to it recompose the header, and a
 * click calls the given callback.
 */
package com.selleza.indorroad.presentation.ui.kml.imp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.state.ToggleableState

internal class KmlImportSelectAllHeader(
    private val onAllPlacemarksSelectChange: () -> Unit,
    private val parentCheckBoxState: State<ToggleableState>,
) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        with(itemScope) {
            SelectAllStickyHeader(
                toggleableState = parentCheckBoxState.value,
                onClick = onAllPlacemarksSelectChange,
            )
        }
    }
}
