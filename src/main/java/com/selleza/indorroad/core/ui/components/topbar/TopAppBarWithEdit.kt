/*
 * Builds a road screen's top bar as a Column with the surfaceBright background holding either a
 * two-level or a three-level app bar, picked by isEditModeEnabled. Both bars get the same title,
 * back handler, actions and subtitle built from the pipes string and the road name.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.selleza.indorroad.core.ui.R

@Composable
fun TopBarWithEdit(
    title: String,
    onBackClick: () -> Unit,
    roadName: String,
    isEditModeEnabled: Boolean,
    actions: @Composable RowScope.() -> Unit = {}
) {
    Column(
        modifier = Modifier.background(color = MaterialTheme.colorScheme.surfaceBright),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        if (isEditModeEnabled) {
            // The subtitle is the label, a colon, a space and the name, so roadName "A1" gives
            // "<pipes label>: A1".
            TwoLevelAppBar(
                title = title,
                description = "${stringResource(R.string.pipes)}: $roadName",
                onBackClick = onBackClick,
                actions = actions
            )
        } else {
            // Read-only mode: an extra level shows the read-only label
            ThreeLevelAppBar(
                title,
                "${stringResource(R.string.pipes)}: $roadName",
                stringResource(R.string.read_only_mode_enabled_message),
                true,
                onBackClick,
                {},
                actions
            )
        }
    }
}
