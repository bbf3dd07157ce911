/*
 * Compose screen for starting and watching an export job, driven by a view model whose state
 * includes a WorkManager WorkInfo.State. IndorExportScreen gets the view model from Koin and
 * collects its flows for UI state, network availability and error text. It then shows one of three
 * bodies: a loading view with a stop button while the job is queued or running, a summary with
 * export and detail buttons otherwise, or a per-group detail list. Back presses close the detail
 * list first and only then leave the screen, and each error message is shown once as a snackbar
 * and then cleared.
 */
package com.selleza.indorroad.presentation.ui.export.indorroad

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.work.WorkInfo
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.buttons.AccentRoundedCornerButton
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.SPACE_MEDIUM
import com.selleza.indorroad.presentation.ui.export.indorroad.components.ExpandableExportListItem
import com.selleza.indorroad.presentation.ui.export.indorroad.components.ExportIndorTopBar
import com.selleza.indorroad.presentation.ui.export.indorroad.components.ExportInfoList
import com.selleza.indorroad.presentation.ui.road.imports.rover.components.LoadingBar
import org.koin.androidx.compose.koinViewModel

@Composable
fun IndorExportScreen(
    onBackClick: () -> Unit
) {
    val model = koinViewModel<IndorExportViewModel>()
    val uiState = model.uiState.collectAsState()
    // Starts as false until the flow emits, so the export button is disabled on first composition.
    val isNetworkEnabled = model.isNetworkAvailable.collectAsState(false)
    // Starting from an empty string means the snackbar effect below shows nothing until a real
    // message arrives.
    val errorMsg = model.errorMsg.collectAsState("")
    val snackBarHostState = remember { SnackbarHostState() }
    // Keyed on the name read at composition, so the remembered value is replaced only when that
    // read returns a different name.
    val projectName = remember(model.activeProjectName) { model.activeProjectName }
    var isAdditionalInfoShown by remember { mutableStateOf(false) }

    // The system back handler and the top bar's back button share this one lambda. While the
    // detail list is open, back only hides it, and only from the summary does it call onBackClick.
    val backClickPressed: () -> Unit = remember(isAdditionalInfoShown) {
        {
            when (isAdditionalInfoShown) {
                true -> isAdditionalInfoShown = false
                false -> onBackClick.invoke()
            }
        }
    }

    // BackHandler is enabled by default, so every system back press on this screen goes through
    // backClickPressed instead of the default navigation.
    BackHandler { backClickPressed() }

    // showSnackbar suspends until the snackbar is dismissed, so clearErrorMsg runs only
    // afterwards. Clearing resets the key to empty, which lets the same text trigger the effect
    // again later. If a new message arrives first, the effect restarts for it.
    LaunchedEffect(errorMsg.value) {
        if (errorMsg.value.isNotEmpty()) {
            snackBarHostState.showSnackbar(errorMsg.value)
            model.clearErrorMsg()
        }
    }

    Scaffold(
        topBar = {
            ExportIndorTopBar(
                onBackClick = backClickPressed,
                projectName = projectName,
                workerState = uiState.value.workInfoState,
                isNetworkEnable = isNetworkEnabled.value,
            )
        },
        snackbarHost = { SnackbarHost(snackBarHostState) { data -> Snackbar(data) } },
    ) { paddingValues ->
        val direction = LocalLayoutDirection.current
        // The bottom padding is added outside the scaffold's insets, so it keeps the buttons that
        // much above the inset area.
        Column(
            modifier = Modifier
                .padding(bottom = PADDING_BIG)
                .padding(paddingValues),
        ) {
            if (isAdditionalInfoShown.not()) {
                // ENQUEUED and RUNNING both show the loading view. Every other state, such as
                // SUCCEEDED, FAILED or CANCELLED, falls into the summary branch.
                when (uiState.value.workInfoState) {
                    WorkInfo.State.ENQUEUED -> ExportIsLoading(modifier = Modifier.weight(1f)) { model.stopExport() }
                    WorkInfo.State.RUNNING -> ExportIsLoading(modifier = Modifier.weight(1f)) { model.stopExport() }
                    else -> {
                        ExportInfoList(
                            modifier = Modifier.padding(horizontal = PADDING_BIG),
                            lastExportInfo = uiState.value.lastExportInfo,
                            workInfoState = uiState.value.workInfoState
                        )
                        // The weighted spacer takes all the leftover height, pushing the buttons
                        // to the bottom of the column.
                        Spacer(Modifier.weight(1f))
                        val buttonModifier =
                            Modifier.fillMaxWidth().padding(horizontal = PADDING_BIG)
                        // The detail button only appears once there is a previous export to
                        // describe.
                        if (uiState.value.lastExportInfo != null) {
                            AccentRoundedCornerButton(
                                modifier = buttonModifier,
                                outlined = true,
                                text = stringResource(R.string.more_detailed),
                                onClick = { isAdditionalInfoShown = true }
                            )
                            Spacer(Modifier.height(SPACE_MEDIUM))
                        }

                        // Export stays disabled while the network flow reports false. Pressing it
                        // asks the view model to start the job, which should move the screen into
                        // the loading branch.
                        AccentRoundedCornerButton(
                            modifier = buttonModifier,
                            outlined = false,
                            enabled = isNetworkEnabled.value,
                            text = stringResource(R.string.export),
                            onClick = { model.startExport() }
                        )
                    }
                }
            } else {
                IndorExportScreenStateless(
                    modifier = Modifier.padding(horizontal = PADDING_BIG),
                    state = uiState.value,
                    paddingValues = paddingValues,
                    direction = direction
                )
            }
        }
    }
}

/**
 * The caller's weight modifier goes on the Box rather than the Column. The centred loading bar
 * then fills the remaining height, and the stop button sits beneath it.
 */
@Composable
private fun ExportIsLoading(
    modifier: Modifier,
    stopExport: () -> Unit
) {
    Column {
        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {

            LoadingBar()
        }
        Spacer(modifier = Modifier.height(SPACE_MEDIUM))


        AccentRoundedCornerButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = PADDING_BIG),
            outlined = true,
            text = "Остановить экспорт",
            onClick = stopExport
        )
    }

}


@Composable
private fun IndorExportScreenStateless(
    modifier: Modifier,
    state: UiState,
    paddingValues: PaddingValues,
    direction: LayoutDirection,
) {

    // The empty text shows only when all three result lists are empty; if any has items, the
    // scrolling list is used.
    if (state.pipeData.isEmpty() && state.distanceMarkData.isEmpty() && state.abstractMarkData.isEmpty()) {
        Text("Список экспортов пуст")
    } else {
        Column(Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())) {
            // Each group is emitted only when non-empty, which also matters for the flag below:
            // all on an empty list would be true. With, say, three pipes where one lacks
            // coordinates, isCoordinatesExist is false for the whole group.
            if (state.pipeData.isNotEmpty()) {
                ExpandableExportListItem(
                    modifier = modifier,
                    roadObjectsResults = state.pipeData,
                    groupTitle = stringResource(R.string.pipes),
                    isCoordinatesExist = state.pipeData.all { it.isCoordinatesExist }
                )
            }

            if (state.distanceMarkData.isNotEmpty()) {
                ExpandableExportListItem(
                    modifier = modifier,
                    roadObjectsResults = state.distanceMarkData,
                    groupTitle = stringResource(R.string.distance_mark),
                    isCoordinatesExist = state.distanceMarkData.all { it.isCoordinatesExist }
                )
            }

            if (state.abstractMarkData.isNotEmpty()) {
                ExpandableExportListItem(
                    modifier = modifier,
                    roadObjectsResults = state.abstractMarkData,
                    groupTitle = stringResource(R.string.abstract_mark_list),
                    isCoordinatesExist = state.abstractMarkData.all { it.isCoordinatesExist }
                )
            }
        }
    }
}
