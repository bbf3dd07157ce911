/*
 * Shows a searchable list of roads for the active project, with a floating button that opens a
 * sheet for adding roads. RoadListScreen reads the view model's flows and passes plain values to
 * RoadListStateless. RoadListStateless builds the scaffold from the top bar, the optional button
 * and sheet, and the list content. Every action that opens another screen is handed back to the
 * caller through a callback that receives the project id and name. Search edits go to the view
 * model, and the new text comes back through its state.
 */
package com.selleza.indorroad.presentation.ui.road.list

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetItem
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetList
import com.selleza.indorroad.core.ui.components.list.ActivatableListItem
import com.selleza.indorroad.core.ui.components.list.EmptyListMessage
import com.selleza.indorroad.core.ui.components.topbar.TopBarWithSearch
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.road.api.model.RoadWithRoadObjectCountDomain
import org.koin.androidx.compose.koinViewModel

/**
 * Takes the view model from Koin, collects three flows as Compose state and passes their current
 * values down, so a new emission on any of them recomposes the screen.
 */
@Composable
fun RoadListScreen(
    onAddClicked: (projectId: Int, projectName: String) -> Unit,
    onSelectClicked: (roadId: Int, projectId: Int, projectName: String) -> Unit,
    onImportClicked: (projectId: Int, projectName: String) -> Unit,
    onBackClicked: () -> Unit,
) {
    val model = koinViewModel<RoadsViewModel>()
    val state = model.state.collectAsState()
    val activeProject = model.activeProject.collectAsState()
    val activeRoadId = model.activeRoadId.collectAsState()

    // Each remember is keyed on the value it returns, so it always yields the current roads or
    // text. Typing calls model.onQueryChange, and the field shows the new text only after the view
    // model's state emits it again.
    RoadListStateless(
        roadsWithPipeCount = remember(state.value.roads) { state.value.roads },
        activeRoadId = activeRoadId.value,
        activeProject = activeProject.value,
        searchText = remember(state.value.searchText) { state.value.searchText },
        onSearchTextChanged = { model.onQueryChange(it) },
        onAddClicked = onAddClicked,
        onSelectClicked = onSelectClicked,
        onImportClicked = onImportClicked,
        onBackClicked = onBackClicked
    )
}

/**
 * Holds no view model and works only from its parameters and callbacks, so a preview can drive it
 * with plain values.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RoadListStateless(
    roadsWithPipeCount: List<RoadWithRoadObjectCountDomain>,
    activeRoadId: Int?,
    activeProject: ProjectDomain?,
    searchText: String,
    onSearchTextChanged: (String) -> Unit,
    onAddClicked: (projectId: Int, projectName: String) -> Unit,
    onSelectClicked: (roadId: Int, projectId: Int, projectName: String) -> Unit,
    onImportClicked: (projectId: Int, projectName: String) -> Unit,
    onBackClicked: () -> Unit,
) {
    // With skipPartiallyExpanded the sheet opens straight to full height and has no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This list is rebuilt on every recomposition. Both items do nothing when activeProject is
    // null, because there is no project id or name to pass.
    val bottomSheetItemList = listOf(
        BottomSheetItem(
            itemName = stringResource(R.string.fill_in_manually),
            itemIcon = lambda1,
            onItemClick = {
                activeProject?.let {
                    onAddClicked(it.id, it.name)
                }
            }
        ),
        BottomSheetItem(
            itemName = stringResource(R.string.import_from_text_file),
            itemIcon = lambda2,
            onItemClick = {
                activeProject?.let {
                    onImportClicked(it.id, it.name)
                }
            }
        ),
    )
    val coroutineScope = rememberCoroutineScope()
    // Plain remember keeps this flag across recompositions but not when the activity is recreated,
    // so an open sheet closes on a configuration change.
    val showAddRoadsBottomSheet = remember { mutableStateOf(false) }
    // The button shows only for a known project not imported from IndorRoad. Imported means false,
    // not imported means true, and a null project or null flag means false.
    val isFloatingBtnVisible = activeProject?.isImportedFromIndorRoad?.not() ?: false

    Scaffold(
        topBar = {
            RoadListTopBar(
                activeProject = activeProject,
                searchText = searchText,
                onSearchTextChanged = onSearchTextChanged,
                onBackClicked = onBackClicked,
            )
        },
        floatingActionButton = {
            if (isFloatingBtnVisible) {
                // A click only raises the flag; the sheet itself is drawn in the scaffold content
                // below.
                FloatingActionButton(
                    onClick = { showAddRoadsBottomSheet.value = true },
                    containerColor = MaterialTheme.colorScheme.secondary,
                    contentColor = MaterialTheme.colorScheme.onSecondary,
                    content = lambda3
                )
            }
        },
        floatingActionButtonPosition = FabPosition.End
    ) { paddingValues ->
        if (showAddRoadsBottomSheet.value) {
            // Composed only while the flag is true. The trailing lambda clears the flag when
            // BottomSheetList calls it, which removes the sheet from composition.
            BottomSheetList(
                paddingValues = paddingValues,
                sheetState = sheetState,
                scope = coroutineScope,
                items = bottomSheetItemList
            ) { showAddRoadsBottomSheet.value = false }
        }

        // Receives the scaffold's padding so the list clears the top bar.
        RoadListContent(
            values = paddingValues,
            activeProject = activeProject,
            roadsWithPipeCount = roadsWithPipeCount,
            activeRoadId = activeRoadId,
            onSelectClicked = onSelectClicked
        )
    }
}

@Composable
private fun RoadListTopBar(
    activeProject: ProjectDomain?,
    searchText: String,
    onSearchTextChanged: (String) -> Unit,
    onBackClicked: () -> Unit,
) {
    // The description reads as the project label, a colon and the project name, for example
    // "Project: North". With no active project, the not-selected text takes the place of the name.
    TopBarWithSearch(
        title = stringResource(R.string.roads),
        query = searchText,
        hint = stringResource(R.string.road_search),
        description = stringResource(R.string.project) +
                ": " +
                (activeProject?.name ?: stringResource(R.string.project_not_selected)),
        onBackClick = onBackClicked,
        onQueryChange = onSearchTextChanged,
    )
}

@Composable
private fun RoadListContent(
    values: PaddingValues,
    activeProject: ProjectDomain?,
    roadsWithPipeCount: List<RoadWithRoadObjectCountDomain>,
    activeRoadId: Int?,
    onSelectClicked: (roadId: Int, projectId: Int, projectName: String) -> Unit,
) {
    // An empty list shows the empty message in place of the LazyColumn, so no road rows are
    // composed.
    if (roadsWithPipeCount.isEmpty()) EmptyListMessage()
    else {
        // The scaffold's top and bottom insets are added to PADDING_MEDIUM, so the list starts
        // below the top bar.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = PADDING_MEDIUM,
                    top = values.calculateTopPadding() + PADDING_MEDIUM,
                    end = PADDING_MEDIUM,
                    bottom = values.calculateBottomPadding() + PADDING_MEDIUM,
                ),
        ) {
            // Newest ids come first. For ids 3, 7 and 5 the order is 7, 5, 3.
            val sorted = roadsWithPipeCount
                .sortedByDescending { it.roadId }

            // The active road is pinned above the rest of the list
            sorted.firstOrNull {
                // When activeRoadId is null or matches no road, nothing is pinned and every road
                // appears only in the indexed items below.
                it.roadId == activeRoadId
            }?.let { activeRoad ->
                item {
                    RoadItem(
                        road = activeRoad,
                        activeProject = activeProject,
                        onSelectClicked = onSelectClicked
                    )
                }
            }

            // Keys are the road ids, so every road in the list must have a distinct roadId.
            // LazyColumn does not accept duplicate keys.
            itemsIndexed(sorted, key = { _, road -> road.roadId }) { index, road ->
                // The active road is already pinned above, so it is not repeated here.
                if (road.roadId != activeRoadId) {
                    // The index counts positions in sorted, including the skipped active road.
                    // With 7, 5, 3 and 5 active, road 7 at index 0 gets no spacer and road 3 at
                    // index 2 gets one.
                    if (index > 0) Spacer(modifier = Modifier.size(PADDING_MEDIUM))
                    RoadItem(
                        road = road,
                        activeProject = activeProject,
                        onSelectClicked = onSelectClicked
                    )
                }
            }
        }
    }
}

/**
 * One road of the list: its name and counts of road objects; a click opens the road card in the
 * active project.
 */
@Composable
private fun RoadItem(
    road: RoadWithRoadObjectCountDomain,
    activeProject: ProjectDomain?,
    onSelectClicked: (roadId: Int, projectId: Int, projectName: String) -> Unit,
) {
    // A click does nothing without an active project. The row shows roadFullName and falls back to
    // roadName when the full name is null.
    ActivatableListItem(
        onClick = { activeProject?.let { onSelectClicked(road.roadId, it.id, it.name) } },
        text = { Text(road.roadFullName ?: road.roadName) },
        secondaryText = {
            Text(
                stringResource(R.string.pipes) + ": ${road.pipesCount}, " +
                    stringResource(R.string.distance_mark) + ": ${road.distanceMarkCount}, " +
                    stringResource(R.string.abstract_mark_list) + ": ${road.abstractMarkCount}"
            )
        },
    )
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun RoadListPreview() {
    // The preview is wrapped in the app theme so its colours and type match the running app in
    // light mode.
    IndorRoadTheme {
        // Preview with three sample roads.
        lambda4()
    }
}
