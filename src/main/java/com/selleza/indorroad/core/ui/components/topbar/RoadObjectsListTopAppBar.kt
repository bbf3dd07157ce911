package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.core.ui.R
import com.selleza.indorroad.core.ui.SortDir
import com.selleza.indorroad.core.ui.components.menus.IconButtonWithPopUpMenu
import com.selleza.indorroad.core.ui.components.menus.utils.MenuItem

/**
 * A custom top app bar component that displays a title, road name, filter button, and sorting options.
 *
 * @param title The title of the app bar.
 * @param roadName The name of the road.
 * @param isFilterActive Whether the filter is active.
 * @param dataSortDirection The current date sort direction.
 * @param onDataSortedChange The callback to change the date sort direction.
 * @param kmPlusSortDirection The current kmPlus sort direction.
 * @param onKmPlusSortedChange The callback to change the kmPlus sort direction.
 * @param pipeNumberSortDirection The current pipe number sort direction.
 * @param onPipeNumberSortedChange The callback to change the pipe number sort direction.
 * @param nameSortDirection The current name sort direction.
 * @param onNameSortedChange The callback to change the name sort direction.
 * @param kmNumberDirection The current km number sort direction.
 * @param onKmNumberSortedChange The callback to change the km number sort direction.
 * @param onFilterClick The callback to be invoked when the filter button is clicked.
 * @param onBackClick The callback to be invoked when the back button is clicked.
 */
@Composable
fun RoadObjectsListTopBar(
    title: String,
    roadName: String,
    isFilterActive: Boolean,
    dataSortDirection: SortDir,
    onDataSortedChange: (SortDir) -> Unit,
    kmPlusSortDirection: SortDir? = null,
    onKmPlusSortedChange: (SortDir) -> Unit = {},
    pipeNumberSortDirection: SortDir? = null,
    onPipeNumberSortedChange: (SortDir) -> Unit = {},
    nameSortDirection: SortDir? = null,
    onNameSortedChange: (SortDir) -> Unit = {},
    kmNumberDirection: SortDir? = null,
    onKmNumberSortedChange: (SortDir) -> Unit = {},
    onFilterClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // Survives recomposition, but the title match below overwrites it on every composition with
    // freshly built items. Selection flags therefore start from each list's defaults before the
    // three-level branch remaps them. The selection never carries over from an earlier sort.
    val listOfSortParameters: MutableState<List<MenuItem>> = remember { mutableStateOf(emptyList()) }

    // List of sorting parameters for pipes.
    val pipeMenuList =
        listOf(
            MenuItem(
                name = stringResource(R.string.date_ascending),
                onClick = { onDataSortedChange(SortDir.ASCENDING) },
            ),
            MenuItem(
                name = stringResource(R.string.date_descending),
                enabled = true,
                onClick = { onDataSortedChange(SortDir.DESCENDING) },
            ),
            MenuItem(
                name = stringResource(R.string.km_plus_ascending),
                onClick = { onKmPlusSortedChange(SortDir.ASCENDING) },
            ),
            MenuItem(
                name = stringResource(R.string.km_plus_descending),
                onClick = { onKmPlusSortedChange(SortDir.DESCENDING) },
            ),
            MenuItem(
                name = stringResource(R.string.pipe_number_ascending),
                onClick = { onPipeNumberSortedChange(SortDir.ASCENDING) },
            ),
            MenuItem(
                name = stringResource(R.string.pipe_number_descending),
                onClick = { onPipeNumberSortedChange(SortDir.DESCENDING) },
            )
        )
    // List of sorting parameters for abstract marks.
    val abstractMarkMenuList =
        listOf(
            MenuItem(
                name = stringResource(R.string.date_ascending),
                onClick = { onDataSortedChange(SortDir.ASCENDING)},
            ),
            MenuItem(
                name = stringResource(R.string.date_descending),
                enabled = true,
                onClick = { onDataSortedChange(SortDir.DESCENDING) },
            ),
            MenuItem(
                name = stringResource(R.string.abstract_mark_name_ascending),
                onClick = { onNameSortedChange(SortDir.ASCENDING) },
            ),
            MenuItem(
                name = stringResource(R.string.abstract_mark_name_descending),
                onClick = { onNameSortedChange(SortDir.DESCENDING) },
            )
        )
    // List of sorting parameters for distance marks.
    val distanceMarkMenuList =
        listOf(
            MenuItem(
                name = stringResource(R.string.date_ascending),
                onClick = { onDataSortedChange(SortDir.ASCENDING) },
            ),
            MenuItem(
                name = stringResource(R.string.date_descending),
                enabled = true,
                onClick = { onDataSortedChange(SortDir.DESCENDING) },
            ),
            MenuItem(
                name = stringResource(R.string.distance_mark_number_ascending),
                onClick = { onKmNumberSortedChange(SortDir.ASCENDING) },
            ),
            MenuItem(
                name = stringResource(R.string.distance_mark_number_descending),
                onClick = { onKmNumberSortedChange(SortDir.DESCENDING) },
            )
        )

    // The menu is chosen by comparing the title to localized strings, so the caller must pass
    // exactly one of these resources as the title. If none matches, the remembered list keeps its
    // previous value, which is empty on first composition, so the popup has no items.
    when (title) {

        stringResource(R.string.pipes) -> listOfSortParameters.value = pipeMenuList

        stringResource(R.string.abstract_mark_list) -> listOfSortParameters.value =
            abstractMarkMenuList

        stringResource(R.string.distance_mark) -> listOfSortParameters.value = distanceMarkMenuList

    }

    // If no sort direction is set, show a two-level app bar.
    // Otherwise, show a three-level app bar.
    if (dataSortDirection == SortDir.NONE
        && (kmPlusSortDirection ?: SortDir.NONE) == SortDir.NONE
        && (pipeNumberSortDirection ?: SortDir.NONE) == SortDir.NONE
        && (nameSortDirection ?: SortDir.NONE) == SortDir.NONE
        && (kmNumberDirection ?: SortDir.NONE) == SortDir.NONE
    ) {

        // Reached only when all five directions are NONE. The optional directions default to
        // null, which is treated as NONE, so a caller that omits them gets this bar when no sort
        // is active. Here the menus keep their default selection, date descending, even
        // though no sort is active.
        TwoLevelAppBar(
            title = title,
            description = stringResource(R.string.road_name, roadName),
            onBackClick = onBackClick,
            actions = {
                IconButtonWithPopUpMenu(listOfSortParameters.value, {})
                FilterAction(isFilterActive = isFilterActive) {
                    onFilterClick()
                }
            }
        )
    } else {
        // This is the same road subtitle as the two-level bar, so switching between layouts keeps
        // the second line unchanged.
        val subtitle = stringResource(R.string.road_name, roadName)
        // Branches are checked in a fixed priority: date, kmPlus, pipe number, name, km number.
        // Only the first direction that is ASCENDING or DESCENDING is shown and marked. For
        // example, date NONE, kmPlus DESCENDING and name ASCENDING yields the kmPlus descending
        // label. If nothing matches, the third line is an empty string.
        val thirdBarText: String = when {
            dataSortDirection == SortDir.ASCENDING -> {
                // Each branch reselects menu items by comparing displayed text, not identity. Only
                // items whose name equals the label become selected. A label that is not in the
                // current menu, such as a kmPlus label on the abstract mark screen, leaves nothing
                // selected.
                stringResource(R.string.date_ascending)
                    .also { text ->
                        listOfSortParameters.value =
                            Snapshot.withoutReadObservation { listOfSortParameters.value }.map { item ->
                                item.copy(
                                    enabled = item.name == text
                                )
                            }
                    }
            }

            dataSortDirection == SortDir.DESCENDING -> {
                stringResource(R.string.date_descending)
                    .also { text ->
                        listOfSortParameters.value =
                            Snapshot.withoutReadObservation { listOfSortParameters.value }.map { item ->
                                item.copy(
                                    enabled = item.name == text
                                )
                            }
                    }
            }

            kmPlusSortDirection == SortDir.ASCENDING -> {
                stringResource(R.string.km_plus_ascending)
                    .also { text ->
                        listOfSortParameters.value =
                            Snapshot.withoutReadObservation { listOfSortParameters.value }.map { item ->
                                item.copy(
                                    enabled = item.name == text
                                )
                            }
                    }
            }

            kmPlusSortDirection == SortDir.DESCENDING -> {
                stringResource(R.string.km_plus_descending)
                    .also { text ->
                        listOfSortParameters.value =
                            Snapshot.withoutReadObservation { listOfSortParameters.value }.map { item ->
                                item.copy(
                                    enabled = item.name == text
                                )
                            }
                    }
            }

            pipeNumberSortDirection == SortDir.ASCENDING -> {
                stringResource(R.string.pipe_number_ascending)
                    .also { text ->
                        listOfSortParameters.value =
                            Snapshot.withoutReadObservation { listOfSortParameters.value }.map { item ->
                                item.copy(
                                    enabled = item.name == text
                                )
                            }
                    }
            }

            pipeNumberSortDirection == SortDir.DESCENDING -> {
                stringResource(R.string.pipe_number_descending)
                    .also { text ->
                        listOfSortParameters.value =
                            Snapshot.withoutReadObservation { listOfSortParameters.value }.map { item ->
                                item.copy(
                                    enabled = item.name == text
                                )
                            }
                    }
            }

            nameSortDirection == SortDir.ASCENDING -> {
                stringResource(R.string.abstract_mark_name_ascending)
                    .also { text ->
                        listOfSortParameters.value =
                            Snapshot.withoutReadObservation { listOfSortParameters.value }.map { item ->
                                item.copy(
                                    enabled = item.name == text
                                )
                            }
                    }
            }

            nameSortDirection == SortDir.DESCENDING -> {
                stringResource(R.string.abstract_mark_name_descending)
                    .also { text ->
                        listOfSortParameters.value =
                            Snapshot.withoutReadObservation { listOfSortParameters.value }.map { item ->
                                item.copy(
                                    enabled = item.name == text
                                )
                            }
                    }
            }


            kmNumberDirection == SortDir.ASCENDING -> {
                stringResource(R.string.distance_mark_number_ascending)
                    .also { text ->
                        listOfSortParameters.value =
                            Snapshot.withoutReadObservation { listOfSortParameters.value }.map { item ->
                                item.copy(
                                    enabled = item.name == text
                                )
                            }
                    }
            }

            kmNumberDirection == SortDir.DESCENDING -> {
                stringResource(R.string.distance_mark_number_descending)
                    .also { text ->
                        listOfSortParameters.value =
                            Snapshot.withoutReadObservation { listOfSortParameters.value }.map { item ->
                                item.copy(
                                    enabled = item.name == text
                                )
                            }
                    }
            }

            else -> {
                ""
            }
        }

        // Here the sort and filter actions sit on the third level and the sort button uses a
        // separate icon. The second level gets no actions.
        ThreeLevelAppBar(
            title = title,
            description = subtitle,
            filter = thirdBarText,
            onBackClick = onBackClick,
            actions = {},
            filterIcon = {
                IconButtonWithPopUpMenu(
                    listOfSortParameters.value,
                    {},
                    R.drawable.ic_for_filter_list_20
                )
                FilterAction(isFilterActive = isFilterActive) { onFilterClick() }
            }
        )
    }
}
