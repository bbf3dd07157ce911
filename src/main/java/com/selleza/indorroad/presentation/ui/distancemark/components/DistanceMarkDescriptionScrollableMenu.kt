package com.selleza.indorroad.presentation.ui.distancemark.components

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.presentation.ui.distancemark.card.DistanceMarkTab

/**
 * The row of the distance mark card's tabs; it scrolls when the tabs do not fit the width.
 */
@Composable
fun DistanceMarkDescriptionScrollableMenu(
    selectedOption: DistanceMarkTab,
    onOptionChange: (DistanceMarkTab) -> Unit,
) {
    ScrollableTabRow(selectedTabIndex = selectedOption.ordinal, edgePadding = 0.dp) {
        DistanceMarkTab.entries.forEach { tab ->
            Tab(
                selected = tab == selectedOption,
                onClick = { onOptionChange(tab) },
                text = { Text(stringResource(tab.tabName)) },
            )
        }
    }
}
