/*
 * Two overloads draw the same scrollable tab row: one lists every Tab, the other every
 * TemplateTab. The caller holds the selected tab and gets each click back through changeTabState,
 * so the row keeps no state of its own.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.presentation.ui.pipe.card.Tab
import com.selleza.indorroad.presentation.ui.template.pipe.edit.TemplateTab
import androidx.compose.material3.Tab as MenuTab

/**
 * The row of the pipe card's tabs; it scrolls when the tabs do not fit the width.
 */
@Composable
fun PipeDescriptionScrollableMenu(
    tabState: Tab,
    changeTabState: (Tab) -> Unit,
) {
    // selectedTabIndex is the enum ordinal. This matches the tab's position because the row lists
    // every entry in declaration order. An edgePadding of 0 starts the first tab at the row's
    // edge.
    ScrollableTabRow(selectedTabIndex = tabState.ordinal, edgePadding = 0.dp) {
        Tab.entries.forEach { tab ->
            MenuTab(
                selected = tab == tabState,
                onClick = { changeTabState(tab) },
                text = { Text(stringResource(tab.tabName)) },
            )
        }
    }
}

/**
 * The same row for the pipe template card's tabs.
 */
@Composable
fun PipeDescriptionScrollableMenu(
    tabState: TemplateTab,
    changeTabState: (TemplateTab) -> Unit,
) {
    ScrollableTabRow(selectedTabIndex = tabState.ordinal, edgePadding = 0.dp) {
        // Unlike Tab, whose tabName goes through stringResource, TemplateTab's tabName is passed
        // to Text directly.
        TemplateTab.entries.forEach { tab ->
            MenuTab(
                selected = tab == tabState,
                onClick = { changeTabState(tab) },
                text = { Text(tab.tabName) },
            )
        }
    }
}
