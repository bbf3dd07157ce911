/*
 * Writes a chosen segment index into shared Compose int state, so readers of that state recompose.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

import androidx.compose.runtime.MutableIntState

class SetCurrentSegmentIndex(
    private val currentSegmentIndex: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(segmentIndex: Int) {
        currentSegmentIndex.intValue = segmentIndex
    }
}
