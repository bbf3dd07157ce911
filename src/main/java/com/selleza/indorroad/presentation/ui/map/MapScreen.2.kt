package com.selleza.indorroad.presentation.ui.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.People
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.Layer
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetItem
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetList
import com.selleza.indorroad.presentation.ui.map.bottomsheets.BottomSheetCreateRoadObject
import com.selleza.indorroad.presentation.ui.map.bottomsheets.BottomSheetLayers
import com.selleza.indorroad.presentation.ui.map.bottomsheets.BottomSheetView
import com.selleza.indorroad.presentation.ui.map.enums.MapMenuItem
import com.selleza.indorroad.presentation.ui.map.enums.RoadObject
import com.selleza.indorroad.presentation.ui.map.states.BottomSheetViewState
import com.selleza.indorroad.presentation.ui.map.states.MapState

// Lays out the map's bottom sheets in a box and wires their item lists and callbacks.
@Composable
private fun MainBottomSheets(
    modifier: Modifier = Modifier,
    state: MapState,
    comment: String,
    paddingValues: PaddingValues,

    roadObjectListBottomSheet: SheetState,
    showRoadObjectListBottomSheet: Boolean,
    onDismissRoadObjectListBottomSheet: () -> Unit,

    layerBottomSheet: SheetState,
    showLayerBottomSheet: Boolean,
    onDismissLayerBottomSheet: () -> Unit,

    createObjectBottomSheet: SheetState,
    showCreateObjectBottomSheet: Boolean,
    onDismissCreateObjectBottomSheet: () -> Unit,

    howToCreateRoadObjectBottomSheet: SheetState,
    showHowToCreateRoadObjectBottomSheet: Boolean,
    onDismissHowToCreateRoadObjectBottomSheet: () -> Unit,

    viewBottomSheet: SheetState,
    showViewBottomSheet: Boolean,
    onDismissViewBottomSheet: () -> Unit,

    onSelectLayer: (Layer) -> Unit,
    onBackgroundsClick: () -> Unit,
    onCreateNewRoadObject: () -> Unit,
    onCreateFromPatternRoadObject: () -> Unit,

    onCommentChange: (String) -> Unit,
    onRoadObjectClick: (RoadObject) -> Unit,

    onDeleteComment: (BottomSheetViewState) -> Unit,
    onSaveComment: (BottomSheetViewState) -> Unit,

    onPipesNavigate: () -> Unit,
    onRoadDistanceMarkNavigate: () -> Unit,
    onAbstractMarkNavigate: () -> Unit
) {
    // A single scope serves both BottomSheetList calls. It is cancelled when this composable
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Survives recomposition and starts as null. Only the create-object sheet's callback sets it,
    // and it decides which items the how-to-create sheet lists.
    var selectedObject by remember { mutableStateOf<MapMenuItem?>(null) }
    // Box draws later children above earlier ones. If several flags are true at once, the sheets
    // stack in the order they are declared here.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Each sheet is composed only while its flag is true. Clearing the flag removes it from
        // composition, so whatever state it held internally is lost.
        if (showRoadObjectListBottomSheet)
            BottomSheetList(
                paddingValues = paddingValues,
                sheetState = roadObjectListBottomSheet,
                coroutineScope = coroutineScope,
                items = listOf(
                    BottomSheetItem(title = stringResource(R.string.pipes),
                        icon = {
                            Icon(
                                imageVector = Icons.Default.Pipes,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                        },
                        onClick = onPipesNavigate),
                    BottomSheetItem(title = stringResource(R.string.distance_mark),
                        icon = {
                            Icon(
                                imageVector = Icons.Default.MilesStone,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                        },
                        onClick = onRoadDistanceMarkNavigate),
                    BottomSheetItem(title = stringResource(R.string.abstract_mark_list),
                        icon = {
                            Icon(
                                imageVector = Icons.Default.People,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                        },
                        onClick = onAbstractMarkNavigate)

                ),
                onDismiss = onDismissRoadObjectListBottomSheet
            )
        // isSelectedLayers() is called again on every recomposition of this box.
        if (showLayerBottomSheet) BottomSheetLayers(
            selectedLayers = state.isSelectedLayers(),
            sheetState = layerBottomSheet,
            onDismiss = onDismissLayerBottomSheet,
            onSelectLayer = onSelectLayer,
            onNavigateBackground = onBackgroundsClick
        )
        // run makes activeRoad and activeProject resolve against state without repeating the
        // receiver.
        state.run {
            // remember(key) { key } hands back the current activeRoad and activeProject, re-read
            // whenever they change. The create callback first reports the object, then records it
            // in selectedObject, then dismisses this sheet.
            if (showCreateObjectBottomSheet) BottomSheetCreateRoadObject(
                road = remember(activeRoad) { activeRoad },
                project = remember(activeProject) { activeProject },
                comment = comment,
                sheetState = createObjectBottomSheet,
                onCommentChange = onCommentChange,
                onDismiss = onDismissCreateObjectBottomSheet,
                onCreateRoadObject = {
                    onRoadObjectClick(it)
                    selectedObject = it
                    onDismissCreateObjectBottomSheet()
                }
            )
        }
        // viewBottomSheetState is read from state on each recomposition and handed to the sheet
        // together with the delete and save callbacks.
        state.run {
            if (showViewBottomSheet) BottomSheetView(
                state = viewBottomSheetState,
                sheetState = viewBottomSheet,
                onDismiss = onDismissViewBottomSheet,
                onDeleteComment = onDeleteComment,
                onSaveChanges = onSaveComment
            )
        }

        // Rebuilt on every recomposition, even while the how-to-create sheet is hidden. Only a
        // Pipe gets the generic "create new" entry. Any other selection, including null before
        // anything is chosen, gets the distance-mark entry. Both lists share
        // onCreateFromPatternRoadObject as their second item.
        val createList = when (selectedObject) {
            is RoadObject.Pipe -> {
                listOf(
                    BottomSheetItem(title = stringResource(R.string.create_new), icon = {
                        Icon(
                            imageVector = Icons.Default.Create,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    }, onClick = onCreateNewRoadObject),
                    BottomSheetItem(title = stringResource(R.string.choose_from_templates),
                        icon = {
                            Icon(
                                imageVector = Icons.Default.Description,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                        },
                        onClick = onCreateFromPatternRoadObject)
                )
            }

            else -> {
                listOf(
                    BottomSheetItem(
                        title = stringResource(R.string.creating_new_distance_mark),
                        icon = {
                            Icon(
                                imageVector = Icons.Default.MilesStone,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                        },
                        onClick = onCreateNewRoadObject
                    ),
                    BottomSheetItem(title = stringResource(R.string.choose_from_templates),
                        icon = {
                            Icon(
                                imageVector = Icons.Default.Description,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                        },
                        onClick = onCreateFromPatternRoadObject)
                )
            }
        }

        // If this sheet opens before anything has been picked in the create-object sheet, it shows
        // the distance-mark list, because selectedObject is still null.
        if (showHowToCreateRoadObjectBottomSheet) BottomSheetList(
            paddingValues = paddingValues,
            sheetState = howToCreateRoadObjectBottomSheet,
            coroutineScope = coroutineScope,
            items = createList,
            onDismiss = onDismissHowToCreateRoadObjectBottomSheet
        )
    }
}
