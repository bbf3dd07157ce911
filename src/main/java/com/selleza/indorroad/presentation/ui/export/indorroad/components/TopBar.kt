/*
 * Draws the export screen's top bar on a primary-colored column, titled with the export string and
 * a description built from the project name. Network availability picks the bar: two levels when
 * online, otherwise three levels. In the three-level bar, a highlighted third line explains the
 * lost network, with a different text when the background work is still active.
 */
package com.selleza.indorroad.presentation.ui.export.indorroad.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.work.WorkInfo

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.topbar.ThreeLevelAppBar
import com.selleza.indorroad.core.ui.components.topbar.TwoLevelAppBar

@Composable
fun ExportIndorTopBar(
    onBackClick: () -> Unit,
    projectName: String,
    workerState: WorkInfo.State?,
    isNetworkEnable: Boolean
) {
    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (isNetworkEnable) {
            true -> TwoLevelAppBar(
                onBackClick = onBackClick,
                title = stringResource(R.string.export_to_indorroad),
                description = "Проект экспорта: $projectName",

                )

            false ->
                ThreeLevelAppBar(
                    onBackClick = onBackClick,
                    title = stringResource(R.string.export_to_indorroad),
                    description = ("Проект экспорта: $projectName"),
                    filter = stringResource(
                        when (workerState) {
                            // RUNNING and ENQUEUED both count as active, so with no network and an
                            // ENQUEUED worker the text comes from
                            // network_not_available_with_worker. Any other state, null included,
                            // falls to network_not_available.
                            WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED -> R.string.network_not_available_with_worker
                            else -> R.string.network_not_available
                        }
                    ),
                    isHighlight = true
                )
        }
    }
}
