/*
 * Shows a list of abstract marks with filtering, sorting, adding and selection.
 * AbstractMarkListScreen gets its view model from Koin, collects the filter state and the sort
 * state, and passes plain values to AbstractMarkListStateless. It also passes callbacks that turn
 * sort changes into intents for the view model. The stateless layer builds a Scaffold with a top
 * bar, an add button and the list content. The content sorts the list locally from the two sort
 * directions and draws one row per mark; each row reports its id when tapped, and navigation stays
 * with the caller's callbacks.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.SortDir
import com.selleza.indorroad.core.ui.components.list.EmptyListMessage
import com.selleza.indorroad.core.ui.components.topbar.RoadObjectsListTopBar
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_SMALL
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkListItem
import com.selleza.indorroad.utils.extensions.convertToReadable
import org.koin.androidx.compose.koinViewModel
import java.time.ZonedDateTime

@Composable
fun AbstractMarkListScreen(
    onAddClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onFilterClicked: () -> Unit,
    onSelectClicked: (id: Int) -> Unit,
) {
    // koinViewModel resolves the view model for the current ViewModelStoreOwner, so the same
    // instance and its state flows persist across recompositions.
    val viewModel: AbstractMarkListViewModel = koinViewModel()
    val filterUiState by viewModel.filterAbstractMarkUiState.collectAsState()
    val sortedUiState by viewModel.abstractMarkSortedUiState.collectAsState()

    // Each remember is keyed by the same field it returns, so it yields the current state value on
    // every recomposition and caches nothing beyond it.
    val roadName = remember(filterUiState.roadName) { filterUiState.roadName }
    val abstractMarks = remember(filterUiState.abstractMarks) { filterUiState.abstractMarks }
    val hasFilter = remember(filterUiState.hasFilter) { filterUiState.hasFilter }
    val dataSortedDirection =
        remember(sortedUiState.dataSortDirection) { sortedUiState.dataSortDirection }
    val nameSortedDirection =
        remember(sortedUiState.nameSortDirection) { sortedUiState.nameSortDirection }

    // Unkeyed remember keeps one lambda instance for the life of this composition, giving the top
    // bar a stable callback; it captures the view model obtained on first composition.
    val onDataSortedChange: (newValue: SortDir) -> Unit = remember {
        { newValue -> viewModel.reduce(AbstractMarkListIntent.ChangeDataSort(newValue)) }
    }

    val onNameSortedChange: (newValue: SortDir) -> Unit = remember {
        { newValue -> viewModel.reduce(AbstractMarkListIntent.ChangeNameSort(newValue)) }
    }

    AbstractMarkListStateless(
        roadName = roadName,
        abstractMarks = abstractMarks,
        hasFilter = hasFilter,
        dataSortDirection = dataSortedDirection,
        onDataSortedChange = onDataSortedChange,
        nameSortDirection = nameSortedDirection,
        onNameSortedChange = onNameSortedChange,
        onFilterClicked = onFilterClicked,
        onBackClicked = onBackClicked,
        onAddClicked = onAddClicked,
        onSelectClicked = onSelectClicked,
    )

}

/**
 * Takes all state as parameters, so it can be driven without a view model. Both sort directions go
 * to the top bar, which shows and changes them, and to the content, which applies them.
 */
@Composable
internal fun AbstractMarkListStateless(
    roadName: String,
    abstractMarks: List<AbstractMarkListItem>,
    hasFilter: Boolean,
    dataSortDirection: SortDir,
    onDataSortedChange: (newValue: SortDir) -> Unit,
    nameSortDirection: SortDir,
    onNameSortedChange: (newValue: SortDir) -> Unit,
    onFilterClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onAddClicked: () -> Unit,
    onSelectClicked: (id: Int) -> Unit,
) {
    Scaffold(topBar = {
        RoadObjectsListTopBar(title = stringResource(R.string.abstract_mark_list),
            roadName = roadName,
            isFilterActive = hasFilter,
            onFilterClick = onFilterClicked,
            onBackClick = onBackClicked,
            dataSortDirection = dataSortDirection,
            onDataSortedChange = onDataSortedChange,
            nameSortDirection = nameSortDirection,
            onNameSortedChange = onNameSortedChange,
        )
    }, floatingActionButton = {
        FloatingActionButton(
            onClick = onAddClicked,
            containerColor = MaterialTheme.colorScheme.secondary,
            contentColor = MaterialTheme.colorScheme.onSecondary
        ) {
            // A null contentDescription leaves the add button without a spoken label for
            // accessibility services.
            Icon(Icons.Default.Add, contentDescription = null)
        }
    }, floatingActionButtonPosition = FabPosition.End, content = { innerPadding ->
        AbstractMarkListContent(
            paddingValues = innerPadding,
            list = abstractMarks,
            onSelectClicked = onSelectClicked,
            dataSortDirection = dataSortDirection,
            nameSortDirection = nameSortDirection,
        )
    })
}

@Composable
private fun AbstractMarkListContent(
    paddingValues: PaddingValues,
    list: List<AbstractMarkListItem>,
    onSelectClicked: (id: Int) -> Unit,
    dataSortDirection: SortDir,
    nameSortDirection: SortDir,
) {
    // An empty list shows only EmptyListMessage, and the Scaffold padding is not applied to it.
    if (list.isEmpty()) {
        EmptyListMessage()
    } else {
        // Only the top and bottom insets from the Scaffold are applied; the horizontal ones are
        // not used.
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding()
            ),
            state = rememberLazyListState()) {
            // Sorting runs inside the LazyColumn content lambda, so it is redone whenever that
            // lambda runs. The date direction is checked first, and the name direction is used
            // only when the date direction is neither ASCENDING nor DESCENDING. For example, with
            // date DESCENDING and name ASCENDING the list is ordered newest first and the name
            // direction has no effect. sortedBy and sortedByDescending are stable, so marks with
            // equal keys keep their incoming order.
            val sortedList = when {

                dataSortDirection == SortDir.ASCENDING -> {
                    list.sortedBy { it.updatedTs }
                }

                dataSortDirection == SortDir.DESCENDING -> {
                    list.sortedByDescending { it.updatedTs }
                }

                nameSortDirection == SortDir.ASCENDING -> {
                    list.sortedBy { it.name }
                }

                nameSortDirection == SortDir.DESCENDING -> {
                    list.sortedByDescending {
                        it.name
                    }
                }
                else -> {
                    // Any other combination of directions keeps the order the view model supplied.
                    list
                }
            }
            // Keying by id keeps each row's identity when the order changes. Ids must be unique
            // within the list, because LazyColumn rejects duplicate keys.
            items(sortedList, key = { it.id }) { item ->
                Box(Modifier.fillMaxSize()) {
                    AbstractMarkListItem(name = item.name,
                        updatedTs = item.updatedTs,
                        hasPhoto = item.hasPhoto,
                        coordinatesImported = item.hasCoordinate,
                        onSelectClicked = { onSelectClicked(item.id) })
                    // The Box stacks the divider over the row, aligned to its bottom edge, so it
                    // adds no height of its own.
                    HorizontalDivider(modifier = Modifier.align(Alignment.BottomStart))
                }
            }
        }
    }
}

/**
 * Draws one list row. Both status flags default to false, so callers that omit them get the
 * outline-tinted icons.
 */
@Composable
fun AbstractMarkListItem(
    name: String,
    updatedTs: ZonedDateTime,
    hasPhoto: Boolean = false,
    coordinatesImported: Boolean = false,
    onSelectClicked: () -> Unit,
) {
    // convertToReadable can return null; in that case the second text line is an empty string
    // rather than a label with no date. Otherwise the line reads as the localized changed label, a
    // colon, and the readable date.
    val dateChanged = updatedTs.convertToReadable()
    val changedTextDescription =
        dateChanged?.let { stringResource(R.string.abstract_mark_changed) + ": $it" } ?: ""

    Column(modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = onSelectClicked)) {
        Row(Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the text block all the width left after the two fixed-size icons.
            // The inner column is the only weighted child, so it takes that whole width despite
            // its 0.63f weight.
            Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(0.63f)) {
                    // The name is capped at two lines and ellipsized, so long names do not push
                    // the icons out of the row.
                    Text(
                        text = name,
                        style = MaterialTheme.typography.titleMedium,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    Text(
                        text = changedTextDescription,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.outline
                    )
                }
            }
            // Photo and coordinate status is conveyed only by tint, primary when present and
            // outline when absent, because neither icon has a content description.
            Icon(painter = painterResource(R.drawable.ic_location_24),
                contentDescription = null,
                modifier = Modifier.padding(start = PADDING_SMALL),
                tint = if (coordinatesImported) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline)
            Icon(painter = painterResource(R.drawable.ic_photo_24),
                contentDescription = null,
                modifier = Modifier.padding(start = PADDING_SMALL),
                tint = if (hasPhoto) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline)
        }
    }
}

/**
 * The preview renders the stateful entry point with no-op callbacks, so its content comes from
 * whatever view model koinViewModel supplies.
 */
@Preview(showBackground = true)
@Composable
private fun AbstractMarkListPreview() {
    IndorRoadTheme {
        AbstractMarkListScreen(
            onAddClicked = {},
            onBackClicked = {},
            onFilterClicked = {},
            onSelectClicked = {})
    }
}
