/*
 * Shows a pipe's defects as a list grouped by defect type, with two checkboxes per row marking
 * whether each defect sits at the input portal, the output portal, or both. DefectsUi collects the
 * controller's state and hands its Defect-to-position map to DefectStateless, which builds sticky
 * group headers and animated rows. DefectItem turns a checkbox tap into the new whole position and
 * sends it back up to defectController.onDefectCheck. Fold state lives in a SnapshotStateMap that
 * the headers write and the rows read, so a header tap recomposes its rows. The checkboxes show
 * only what the map holds, so a tap shows up once the controller publishes a new map.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.defects

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.core.model.DefectPortalPositionType
import com.selleza.indorroad.core.model.pipe.defect.Defect
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.checkbox
import com.selleza.indorroad.presentation.ui.pipe.card.defects.components.DefectTableHeader

@Composable
fun DefectsUi(
    modifier: Modifier = Modifier,
    isEditModeEnable: Boolean,
    defectController: DefectController
) {
    // collectAsState recomposes this function each time the controller emits a new state.
    val state by defectController.state.collectAsState()
    val defects = state.defects
    // remember is keyed on defects, so it re-runs whenever the map changes and map is always the
    // current state.defects.
    val map = remember(defects) { state.defects }
    DefectStateless(
        modifier = modifier,
        isEditModeEnable = isEditModeEnable,
        defects = map,
        selectDefect = { defect, checkBoxValue ->
            defectController.onDefectCheck(
                defect,
                checkBoxValue
            )
        })
}


/**
 * Renders one LazyColumn. For each type group it emits an optional sticky header, then one item
 * per entry of the whole map; rows outside the group draw nothing. In view mode only defects with
 * a portal are shown, and a group whose defects are all NO_PORTAL loses its header as well. Edit
 * mode shows everything.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun DefectStateless(
    modifier: Modifier = Modifier,
    isEditModeEnable: Boolean,
    defects: Map<Defect, DefectPortalPositionType>,
    selectDefect: (Defect, DefectPortalPositionType) -> Unit
) {
    // Groups keep the order in which each type first appears among the map keys. A group's key
    // in isExpandedMap is the position its type first took in groupTypes, so it stays the same
    // when other groups come and go.
    val defectsGroupedByType = defects.keys.groupBy { it.type }
    // Remembered without a key, so it starts with the types of the first composition. Types that
    // appear later are appended below and never removed, which keeps each group's index fixed.
    val groupTypes = remember { defectsGroupedByType.keys.toMutableList() }

    // Every group present at first composition starts expanded, keyed 0 up to its size. A type
    // appended later has no entry, so isExpandedMap[index] == true is false and its group starts
    // folded until its header is tapped.
    var isExpandedMap = remember {
        List(defectsGroupedByType.size) { index -> index to true }.toMutableStateMap()
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DefectTableHeader()
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The index from onEachIndexed is ignored; the group's index comes from groupTypes
            // instead. For example, with types first seen as [A, B], if A's defects vanish, B
            // still gets index 1 and keeps its fold state.
            defectsGroupedByType.onEachIndexed { _, (type, defectList) ->
                val index = groupTypes.indexOf(type).takeIf { it >= 0 }
                    ?: groupTypes.size.also { groupTypes += type }
                // In view mode the header appears only if at least one defect of the group has a
                // portal. This matches the row rule below, so no header stands over an empty
                // group.
                if (
                    isEditModeEnable
                    || defectList.any { defects[it] != DefectPortalPositionType.NO_PORTAL }
                ) {
                    stickyHeader {
                        DefectStickyHeader(
                            index = index,
                            isExpandedMap = isExpandedMap,
                            type = type,
                        )
                    }
                }
                // Built inside the loop, so each group walks every entry. With 3 groups of 4
                // defects this adds 12 items per group, 36 in all, of which only 12 draw a row.
                val list = defects.entries.toList()
                items(list) { (defect, positionType) ->
                    // Only the defects of the current group are shown under its header
                    if (defect in defectList) {
                        // Qualified with the Column receiver to pick the ColumnScope overload of
                        // AnimatedVisibility, whose default transition expands and shrinks
                        // vertically. A row hides when its group is folded or, in view mode, when
                        // it has no portal.
                        this@Column.AnimatedVisibility(
                            visible = isExpandedMap[index] == true
                                    && (isEditModeEnable || positionType != DefectPortalPositionType.NO_PORTAL)
                        ) {
                            DefectItem(
                                isEditModeEnable = isEditModeEnable,
                                name = defect.name,
                                isInputPortal = positionType == DefectPortalPositionType.LEFT_PORTAL
                                        || positionType == DefectPortalPositionType.BOTH_PORTALS,
                                isOutputPortal = positionType == DefectPortalPositionType.RIGHT_PORTAL
                                        || positionType == DefectPortalPositionType.BOTH_PORTALS,
                                onSelectInputDefect = { selectDefect(defect, it) },
                                onSelectOutputDefect = { selectDefect(defect, it) }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The header of one defect type group. A tap folds or unfolds the group's rows.
 */
@Composable
private fun DefectStickyHeader(
    index: Int,
    isExpandedMap: SnapshotStateMap<Int, Boolean>,
    type: String,
) {
    // A missing key reads as folded.
    val isExpanded = isExpandedMap[index] == true
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .clickable { isExpandedMap[index] = !isExpanded }
            .padding(vertical = PADDING_MEDIUM),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = type, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
        Icon(
            imageVector = if (isExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
            contentDescription = null,
        )
    }
}

/**
 * One defect row with its portal checkboxes; the chosen position goes out by its id.
 */
@Composable
internal fun DefectPortalContent(
    defect: Defect,
    clickType: DefectPortalPositionType,
    isEditionMode: Boolean,
    onCheckboxClicked: (Defect, Int) -> Unit,
) = DefectItem(
    isEditModeEnable = isEditionMode,
    name = defect.name,
    isInputPortal = clickType == DefectPortalPositionType.LEFT_PORTAL
            || clickType == DefectPortalPositionType.BOTH_PORTALS,
    isOutputPortal = clickType == DefectPortalPositionType.RIGHT_PORTAL
            || clickType == DefectPortalPositionType.BOTH_PORTALS,
    onSelectInputDefect = { onCheckboxClicked(defect, it.id) },
    onSelectOutputDefect = { onCheckboxClicked(defect, it.id) },
)

/**
 * Draws a name and two checkboxes, input then output, splitting the width 0.7/0.15/0.15. Each
 * checkbox ignores the Boolean it is given and computes the new whole position by flipping its own
 * side of the current one, leaving the other side unchanged. Both checkboxes are disabled outside
 * edit mode.
 */
@Composable
private fun DefectItem(
    modifier: Modifier = Modifier,
    isEditModeEnable: Boolean,
    name: String,
    isInputPortal: Boolean,
    isOutputPortal: Boolean,
    onSelectInputDefect: (DefectPortalPositionType) -> Unit,
    onSelectOutputDefect: (DefectPortalPositionType) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = PADDING_MEDIUM)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(text = name, modifier = Modifier.weight(0.7f))
        Checkbox(
            checked = isInputPortal,
            onCheckedChange = {
                onSelectInputDefect(
                    when {
                        // Input toggle: BOTH_PORTALS becomes RIGHT_PORTAL, LEFT_PORTAL becomes
                        // NO_PORTAL, RIGHT_PORTAL becomes BOTH_PORTALS, and NO_PORTAL falls to
                        // else, giving LEFT_PORTAL.
                        isInputPortal && isOutputPortal -> DefectPortalPositionType.RIGHT_PORTAL

                        isInputPortal -> DefectPortalPositionType.NO_PORTAL
                        isOutputPortal -> DefectPortalPositionType.BOTH_PORTALS
                        else -> DefectPortalPositionType.LEFT_PORTAL
                    }
                )
            },
            modifier = Modifier.weight(0.15f),
            enabled = isEditModeEnable,
            colors = MaterialTheme.colorScheme.checkbox
        )
        Checkbox(
            checked = isOutputPortal,
            onCheckedChange = { state: Boolean ->
                onSelectOutputDefect(
                    when {
                        // Output toggle: BOTH_PORTALS becomes LEFT_PORTAL, RIGHT_PORTAL becomes
                        // NO_PORTAL, LEFT_PORTAL becomes BOTH_PORTALS, and NO_PORTAL falls to
                        // else, giving RIGHT_PORTAL.
                        isInputPortal && isOutputPortal -> DefectPortalPositionType.LEFT_PORTAL
                        isInputPortal.not() && isOutputPortal -> DefectPortalPositionType.NO_PORTAL
                        isInputPortal && isOutputPortal.not() -> DefectPortalPositionType.BOTH_PORTALS
                        else -> DefectPortalPositionType.RIGHT_PORTAL
                    }
                )
            },

            modifier = Modifier.weight(0.15f),
            enabled = isEditModeEnable,
            colors = MaterialTheme.colorScheme.checkbox
        )
    }
}


/**
 * Renders only an empty full-size Surface; no defect content is previewed.
 */
@Preview(showBackground = false)
@Composable
private fun DefectPreview() {
    Surface(modifier = Modifier.fillMaxSize()) {
    }
}
