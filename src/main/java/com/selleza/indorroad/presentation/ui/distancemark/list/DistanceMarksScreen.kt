/*
 * Shows the list of distance marks for one road, with sorting, a filter entry point, and a bottom
 * sheet for adding marks. DistanceMarksScreen reads two view-model flows and passes plain values
 * down to DistanceMarksStateless. That composable owns only the sheet's visibility and forwards
 * every user action through callbacks. A sort tap in the top bar is wrapped into a
 * DistanceMarksSortState and sent back to the view model, so sort state flows down as values and
 * changes flow up as events.
 */
package com.selleza.indorroad.presentation.ui.distancemark.list

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Create
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.common.TAG
import com.selleza.indorroad.core.ui.SortDir
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetItem
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetList
import com.selleza.indorroad.core.ui.components.list.EmptyListMessage
import com.selleza.indorroad.core.ui.components.topbar.RoadObjectsListTopBar
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkListItem
import com.selleza.indorroad.utils.extensions.convertToReadable
import org.koin.androidx.compose.koinViewModel

@Composable
fun DistanceMarksScreen(
    onAddDistanceMarkClick: () -> Unit,
    onShowDistanceMarkClick: (Int) -> Unit,
    onBackClick: () -> Unit,
    onFilerClick: () -> Unit,
    onImportClick: () -> Unit
) {
    // The view model is resolved through Koin, and its flows supply all data for this screen.
    val viewModel = koinViewModel<DistanceMarksViewModel>()
    // Sort directions and the filtered list come from two separate flows, so each can emit on its
    // own and trigger recomposition independently.
    val sortState by viewModel.distanceMarkState.collectAsState()
    val fullState by viewModel.distanceMarksWithFilter.collectAsState()
    Log.i(TAG, fullState.toString())
    // Each remember is keyed on the value it returns, so it yields the current flow value on every
    // recomposition rather than a value frozen at first composition.
    val roadName = remember(fullState.roadName) { fullState.roadName }
    val isFilterEnabled = remember(fullState.isFilterEnabled) { fullState.isFilterEnabled }
    val distanceMarks =
        remember(fullState.listDistanceMarks) { fullState.listDistanceMarks }
    val dataSortDirection = remember(sortState.sortState.dataSortDirection) { sortState.sortState.dataSortDirection }
    // The view model's nameSortDirection is what this screen treats as the kilometre-number sort
    // direction.
    val kmNumSortDirection = remember(sortState.sortState.nameSortDirection) { sortState.sortState.nameSortDirection }
    // The sort callback forwards the DistanceMarksSortState built in the top bar to the view model
    // unchanged.
    DistanceMarksStateless(
        roadName = roadName,
        isFilterEnabled = isFilterEnabled,
        dataSortDirection = dataSortDirection,
        kmNumSortDirection = kmNumSortDirection,
        distanceMarks = distanceMarks,
        onSortedChange = { s -> viewModel.onSortChange(s) },
        onAddDistanceMarkClick = onAddDistanceMarkClick,
        onImportClick = onImportClick,
        onShowDistanceMarkClick = onShowDistanceMarkClick,
        onFilerClick = onFilerClick,
        onBackClick = onBackClick
    )
}

/**
 * Renders the scaffold from parameters alone and holds no data state, which lets the preview call
 * it directly. Its only local state is whether the add sheet is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DistanceMarksStateless(
    roadName: String,
    isFilterEnabled: Boolean,
    dataSortDirection: SortDir,
    kmNumSortDirection: SortDir,
    distanceMarks: List<DistanceMarkListItem>,
    onSortedChange: (DistanceMarksSortState) -> Unit,
    onAddDistanceMarkClick: () -> Unit,
    onImportClick: () -> Unit,
    onShowDistanceMarkClick: (Int) -> Unit,
    onFilerClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // With skipPartiallyExpanded set, the Material3 sheet opens straight to its fully expanded
    // state and skips the half-height stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val scope = rememberCoroutineScope()
    // The two add options are rebuilt on each recomposition because their labels come from
    // stringResource, which can only be read inside composition.
    val items = listOf(
        BottomSheetItem(
            itemName = stringResource(R.string.creating_new_distance_mark),
            itemIcon = { Icon(Icons.Default.Create, stringResource(R.string.creating_new_instance)) },
            onItemClick = onAddDistanceMarkClick,
        ),
        BottomSheetItem(
            itemName = stringResource(R.string.choose_from_templates),
            itemIcon = { Icon(Icons.Default.AutoAwesome, stringResource(R.string.choose_template)) },
            onItemClick = onImportClick,
        ),
    )
    // Kept in remember, so the flag survives recomposition but not removal of this composable from
    // composition.
    var showAddDistanceMarkBottomSheet by remember { mutableStateOf(false) }

    // Sorting is exclusive. Choosing one column resets the other to NONE. For example, picking
    // ASCENDING for the kilometre number sends DistanceMarksSortState(dataSortDirection = NONE,
    // nameSortDirection = ASCENDING).
    Scaffold(
        topBar = {
            RoadObjectsListTopBar(
                title = stringResource(R.string.distance_mark),
                roadName = roadName,
                dataSortDirection = dataSortDirection,
                kmNumberDirection = kmNumSortDirection,
                onDataSortedChange = {
                    onSortedChange(
                        DistanceMarksSortState(
                            dataSortDirection = it,
                            nameSortDirection = SortDir.NONE
                        )
                    )
                },
                onFilterClick = onFilerClick,
                onBackClick = onBackClick,
                isFilterActive = isFilterEnabled,
                onKmNumberSortedChange = {
                    onSortedChange(
                        DistanceMarksSortState(
                            dataSortDirection = SortDir.NONE,
                            nameSortDirection = it
                        )
                    )
                },
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = {
                    showAddDistanceMarkBottomSheet = true // Показать BottomSheet
                },
                containerColor = MaterialTheme.colorScheme.secondary,
                contentColor = MaterialTheme.colorScheme.onSecondary
            ) {
                Icon(
                    Icons.Default.Add,
                    contentDescription =
                        stringResource(R.string.add)
                )
            }
        },
        content = { paddingValues ->
            if (showAddDistanceMarkBottomSheet) {
                // The sheet exists only while the flag is true. The trailing lambda clears the
                // flag, so whenever BottomSheetList calls it, the sheet leaves composition on the
                // next frame.
                BottomSheetList(paddingValues, sheetState, scope, items) {
                    showAddDistanceMarkBottomSheet = false
                }
            }
            DistanceMarksContent(
                paddingValues = paddingValues,
                dataSortDirection = dataSortDirection,
                kmNumSortDirection = kmNumSortDirection,
                distanceMarks = distanceMarks,
                onShowDistanceMarkClick = onShowDistanceMarkClick
            )
        }
    )
}

/**
 * Chooses between an empty-state message and the scrolling list. Sort directions are passed
 * through to distanceMarksItems alongside the items.
 */
@Composable
fun DistanceMarksContent(
    paddingValues: PaddingValues,
    dataSortDirection: SortDir,
    kmNumSortDirection: SortDir,
    distanceMarks: List<DistanceMarkListItem>,
    onShowDistanceMarkClick: (Int) -> Unit,
) {
    // An empty list shows only EmptyListMessage, and the scaffold insets are not applied in this
    // branch.
    if (distanceMarks.isEmpty()) {
        EmptyListMessage()
    } else {
        // Vertical padding adds the scaffold's top bar and bottom insets to PADDING_MEDIUM, so the
        // first and last rows are not hidden under the bars. Start and end use PADDING_MEDIUM
        // alone.
        val paddingTop = paddingValues.calculateTopPadding() + PADDING_MEDIUM
        val paddingBottom = paddingValues.calculateBottomPadding() + PADDING_MEDIUM

        // The scroll state is remembered here, so scroll position lasts only while this branch
        // stays in composition. Switching to the empty message and back resets it.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = paddingTop,
                    bottom = paddingBottom,
                    start = PADDING_MEDIUM,
                    end = PADDING_MEDIUM,
                ),
            state = rememberLazyListState(),
        ) {
            distanceMarksItems(
                dataSortDirection = dataSortDirection,
                distanceMarks = distanceMarks,
                kmNumSortDirection = kmNumSortDirection,
                onShowDistanceMarkClick = onShowDistanceMarkClick
            )
        }
    }
}

/**
 * Draws one row, with the kilometre value, the last-update time and two status icons, followed by
 * a divider. coordinatesImported and hasPhoto default to false, so both icons appear in the
 * outline colour unless a caller passes true.
 */
@Composable
internal fun MarkItem(
    modifier: Modifier = Modifier,
    item: DistanceMarkListItem,
    coordinatesImported: Boolean = false,
    hasPhoto: Boolean = false,
    onMarkClick: () -> Unit,
) {
    // The whole row, including the divider, is one click target that calls onMarkClick.
    Column (
        modifier = modifier.fillMaxWidth().clickable(
            onClick = { onMarkClick() }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp, 12.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f makes this inner row take all the width the two fixed-size icons leave
            // free, which pushes the icons to the end.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This column is the only weighted child of its row, so it receives all of that
                // row's space whatever the weight value.
                Column(
                    modifier = Modifier.weight(0.63f)
                ) {
                    Text(
                        text = stringResource(R.string.distance_mark_number, item.kmValue),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // If convertToReadable returns null, a fixed Russian literal is inserted into
                    // the last_updated string in place of the date.
                    Text(
                        text = stringResource(
                            R.string.last_updated,
                            item.updatedTs.convertToReadable()
                                ?: "дата отсутствует",
                        ),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.outline
                    )
                }
            }
            // The icons are decorative, with a null contentDescription. Their state is shown only
            // by tint: primary when true, outline when false.
            Icon(
                painter = painterResource(R.drawable.ic_location_24),
                contentDescription = null,
                tint = if (coordinatesImported) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.outline
                },
                modifier = Modifier.padding(start = PADDING_SMALL),
            )
            Icon(
                painter = painterResource(R.drawable.ic_photo_24),
                contentDescription = null,
                tint = if (hasPhoto) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.outline
                },
                modifier = Modifier.padding(start = PADDING_SMALL),
            )
        }
        // The divider is inset by 8.dp on each side, so it is narrower than the row's 16.dp text
        // padding would suggest.
        HorizontalDivider(
            thickness = 1.dp,
            modifier = Modifier.padding(horizontal = 8.dp)
        )
    }
}

/**
 * The preview passes an empty list, so it renders the empty-message branch, with the filter shown
 * as active and both sort directions descending. All callbacks are no-ops.
 */
@Preview
@Composable
fun DistanceMarksPreview() {
    DistanceMarksStateless(
        roadName = "is super puper road",
        isFilterEnabled = true,
        dataSortDirection = SortDir.DESCENDING,
        kmNumSortDirection = SortDir.DESCENDING,
        distanceMarks = emptyList(),
        onSortedChange = {},
        onAddDistanceMarkClick = {},
        onImportClick = {},
        onShowDistanceMarkClick = {},
        onFilerClick = {},
        onBackClick = {},
    )
}
