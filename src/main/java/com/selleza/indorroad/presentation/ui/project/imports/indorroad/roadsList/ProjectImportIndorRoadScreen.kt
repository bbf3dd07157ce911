/*
 * Shows the road selection step of a project import and forwards each user action to a
 * Koin-provided view model as an intent passed to reduce. The screen collects the model's UI state
 * and hands plain values and callbacks to a stateless composable, which draws the top bar and a
 * body chosen by the WorkManager state. A running import shows a loading view with a stop button,
 * and a finished one shows a checkbox list of roads. Back and accept both send DeleteExcessRoads
 * before calling the caller's callback, while stop sends StopImport before going back.
 */
package com.selleza.indorroad.presentation.ui.project.imports.indorroad.roadsList

import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.work.WorkInfo
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.checkbox.ExpandableCheckboxListItem
import com.selleza.indorroad.core.ui.components.checkbox.utils.CheckboxInfo
import com.selleza.indorroad.core.ui.components.topbar.AcceptAction
import com.selleza.indorroad.core.ui.components.topbar.TwoLevelAppBar
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.presentation.ui.project.imports.indorroad.components.ImportIsLoading
import org.koin.androidx.compose.koinViewModel

@Composable
fun ProjectImportIndorRoadScreen(
    title: String,
    onBackClick: () -> Unit,
    onAcceptClick: () -> Unit
) {
    val model: ProjectImportIndorRoadViewModel = koinViewModel()
    val state by model.uiState.collectAsState()

    // Keyed on the import state, so the effect runs again only when that state changes; FAILED
    // closes the screen through the caller's back callback without sending any intent.
    LaunchedEffect(state.importProjectState) {
        if (state.importProjectState == WorkInfo.State.FAILED){
            onBackClick()
        }
    }

    // Each remember is keyed on the same value it returns, so it always yields the current state
    // field.
    val roadList = remember(state.roadList) { state.roadList }
    val importState = remember(state.importProjectState) { state.importProjectState }

    ProjectImportIndorRoadStateless(
        title = title,
        roadList = roadList,
        importState = importState,
        onStopImportClick = {
            model.reduce(ProjectImportIndorRoadIntent.StopImport)
            onBackClick()
        },
        onBackClick = {
            model.reduce(ProjectImportIndorRoadIntent.DeleteExcessRoads)
            onBackClick() },
        onAcceptClick = {
            model.reduce(ProjectImportIndorRoadIntent.DeleteExcessRoads)
            onAcceptClick()
        },
        onSelectRoadClick = { roadIndex, isChecked ->
            model.reduce(
                ProjectImportIndorRoadIntent.SelectRoad(roadIndex, isChecked)
            )
        },
        onGroupCheckedChange = {
            model.reduce(ProjectImportIndorRoadIntent.ChangeRoadGroupSelected)
        }
    )
}

/**
 * Draws only from its parameters, which lets the preview below drive it with fixed data.
 */
@Composable
private fun ProjectImportIndorRoadStateless(
    title: String,
    roadList: List<RoadDomain>,
    importState: WorkInfo.State,
    onStopImportClick: () -> Unit,
    onBackClick: () -> Unit,
    onAcceptClick: () -> Unit,
    onSelectRoadClick: (Int, Boolean) -> Unit,
    onGroupCheckedChange: () -> Unit
) {
    Scaffold(
        topBar = {
            TwoLevelAppBar(
                title = title,
                description = stringResource(id = R.string.project_import_warning),
                onBackClick = onBackClick,
                actions = {
                    AcceptAction(
                        enabled = importState != WorkInfo.State.RUNNING &&
                                roadList.any { it.isSelectedForImport },
                        onAcceptClick = onAcceptClick
                    )
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Log.i(TAG, "ProjectImportIndorRoadStateless: $importState")
            // Only RUNNING and SUCCEEDED draw a body; any other state leaves an empty column under
            // the top bar.
            when (importState) {
                WorkInfo.State.RUNNING -> {
                    // weight(1f) gives the loading view the column's remaining height, and the
                    // second modifier and the stop callback are passed by position.
                    ImportIsLoading(
                        Modifier.weight(1f),
                        Modifier
                            .fillMaxWidth()
                            .padding(PADDING_BIG),
                        onStopImportClick
                    )
                }

                WorkInfo.State.SUCCEEDED -> {
                    SuccessState(
                        roadList = roadList,
                        onSelectRoadClick = onSelectRoadClick,
                        onGroupCheckedChange = onGroupCheckedChange
                    )
                }

                else -> {}
            }
        }
    }
}

@Composable
private fun SuccessState(
    roadList: List<RoadDomain>,
    onSelectRoadClick: (Int, Boolean) -> Unit,
    onGroupCheckedChange: () -> Unit
) {
    Log.i(TAG, "SuccessState: $roadList")

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        val title = stringResource(id = R.string.roads_for_import)

        // A null fullName is shown as "-"; each callback looks up its road's position with indexOf
        // when clicked, which returns the first equal element, so equal entries would report the
        // same index.
        val checkboxes = roadList.map { roadDomain ->
            CheckboxInfo(
                name = roadDomain.fullName ?: "-",
                checked = roadDomain.isSelectedForImport,
                onCheckedChange = { isChecked ->
                    onSelectRoadClick(roadList.indexOf(roadDomain), isChecked)
                }
            )
        }

        // The group checkbox sends one intent with no value, so the new selection for all roads is
        // decided by the model; the list is always shown expanded.
        ExpandableCheckboxListItem(
            groupName = title,
            onGroupCheckedChange = onGroupCheckedChange,
            childCheckboxList = checkboxes,
            isExpanded = true,
        )
    }
}

/**
 * The preview has one selected road under SUCCEEDED, so the accept action appears enabled.
 */
@Preview
@Composable
private fun ProjectImportIndorRoadScreenPreview() {
    IndorRoadTheme {
        ProjectImportIndorRoadStateless(
            title = "Дорога 15-25",
            roadList = listOf(
                RoadDomain(id = 1, name = "Р-15", fullName = "Р-15 Дорога 15", isSelectedForImport = true),
                RoadDomain(id = 2, name = "Р-25", fullName = "Р-25 Дорога 25"),
            ),
            importState = WorkInfo.State.SUCCEEDED,
            onStopImportClick = {},
            onBackClick = {},
            onAcceptClick = {},
            onSelectRoadClick = { _, _ -> },
            onGroupCheckedChange = {}
        )
    }
}
