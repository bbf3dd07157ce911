/*
 * Draws a fixed tab row with one tab per Tab entry, labelled from the entry's string resource. It
 * keeps no selection of its own: the caller passes the selected tab and changes it in onChangeTab.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds.components

import androidx.compose.material3.Tab as TabItem
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.Tab

/**
 * One tab per background kind, online and offline; a tap on a tab reports it.
 */
@Composable
fun BackgroundListTabMenu(
    selectedTab: Tab,
    onChangeTab: (Tab) -> Unit,
) {
    // The highlight index is the ordinal, which matches the tab's position because the tabs below
    // are laid out in entries order.
    TabRow(selectedTabIndex = selectedTab.ordinal) {
        Tab.entries.forEach { tab ->
            TabItem(
                selected = tab == selectedTab,
                onClick = { onChangeTab(tab) },
                text = { Text(text = stringResource(tab.tabName)) },
            )
        }
    }
}
