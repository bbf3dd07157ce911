/*
 * Draws the memory-usage header as a lazy-list item. It shows a full-width MemoryUsageHeader on
 * the theme background with start padding. It shows the current used memory and passes size-info
 * clicks straight to onSizeInfoClicked.
 */
package com.selleza.indorroad.presentation.ui.kml.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM

class KmlMemoryHeaderContent(
    private val usedMemory: Double?,
    private val onSizeInfoClicked: () -> Unit
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun LazyItemScope.invoke() {
        MemoryUsageHeader(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.background)
                .padding(start = PADDING_MEDIUM),
            usedMemory = usedMemory ?: 0.0,
            onSizeInfoClicked = onSizeInfoClicked
        )
    }
}
