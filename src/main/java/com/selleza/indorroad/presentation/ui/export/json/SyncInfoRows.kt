package com.selleza.indorroad.presentation.ui.export.json

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItem
import com.selleza.indorroad.domain.workers.sync.common.SyncItemGroup

/**
 * Sticky header of one group in the progress list of a JSON export or import
 * (the group's plural name on the surface colour, so the rows scroll under it).
 */
@Composable
internal fun GroupHeader(group: SyncItemGroup) {
    Text(
        text = group.nameMultiplyRu,
        style = MaterialTheme.typography.titleSmall,
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(vertical = PADDING_MEDIUM),
    )
}

/**
 * One step of the progress list: its name on the left, its state (⏱, ⇣, → done / size, ✓ size)
 * on the right.
 */
@Composable
internal fun SyncItemRow(item: SyncInfoItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = PADDING_SMALL, horizontal = PADDING_MEDIUM),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = item.name, style = MaterialTheme.typography.bodyMedium)
        Text(text = item.state.toString(), style = MaterialTheme.typography.bodyMedium)
    }
}
