/*
 * Builds the map screen's Compose pieces: the road axis map with its overlay controls, the group
 * of bottom sheets the map opens, and a form for a road axis point's km-plus position and start or
 * end type. The caller passes in visibility flags, sheet states and values, and user actions go
 * back out through callbacks, so the caller decides when each sheet shows or hides. The only local
 * state is the road object last picked in the create-object sheet. That choice sets which item
 * list the how-to-create sheet shows, so that sheet depends on the create sheet being used first.
 * The zoom buttons move the MapView's controller directly before reporting to the caller.
 */
package com.selleza.indorroad.presentation.ui.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.People
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetWithTitle
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.presentation.ui.map.bottomsheets.BottomSheetCreateRoadObject
import com.selleza.indorroad.presentation.ui.map.bottomsheets.BottomSheetLayers
import com.selleza.indorroad.presentation.ui.map.bottomsheets.BottomSheetView
import com.selleza.indorroad.presentation.ui.map.enums.MapMenuItem
import com.selleza.indorroad.presentation.ui.map.enums.RoadObject
import com.selleza.indorroad.presentation.ui.map.mode.RoadAxisMapViewScreen
import com.selleza.indorroad.presentation.ui.map.states.BottomSheetViewState
import com.selleza.indorroad.presentation.ui.map.states.MapState
import com.selleza.indorroad.presentation.ui.map.states.RoadAxisPoint
import com.selleza.indorroad.presentation.ui.pipe.common.components.KmPlusInput
import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.views.MapView

// Lays out the road axis map view with its zoom and navigation controls on top.
@Composable
internal fun RoadAxisMap(
    values: PaddingValues,
    view: MapView,
    state: MapState,
    mapInitiallyLoaded: Boolean,
    roadKmlDocument: KmlDocument,
    onFirstRoadAxisPointClick: () -> Unit,
    onSecondRoadAxisPointClick: () -> Unit,
    onSave: () -> Unit,
    onBackClick: () -> Unit,
    onChangeZoom: (Double) -> Unit,
    onZoomIn: () -> Unit,
    onZoomOut: () -> Unit
) {
    // Each value is remembered with itself as the key, so the remembered result always equals the
    // current state value and is recomputed only when that value changes.
    val locationLongitude = remember(state.location.longitude) { state.location.longitude }
    val locationLatitude = remember(state.location.latitude) { state.location.latitude }
    val firstRoadAxisPoint = remember(state.firstPoint) { state.firstPoint }
    val secondRoadAxisPoint = remember(state.secondPoint) { state.secondPoint }
    // The map gets the tile source, location, KML road document and both axis points; zoom changes
    // made on the map itself come back through onChangeZoom.
    RoadAxisMapView(
        map = view,
        tileSource = state.tileSource,
        longitude = locationLongitude,
        latitude = locationLatitude,
        mapInitiallyLoaded = mapInitiallyLoaded,
        roadKmlDocument = roadKmlDocument,
        firstPoint = firstRoadAxisPoint,
        secondPoint = secondRoadAxisPoint,
        onChangeZoom = onChangeZoom,
        onFirstRoadAxisPointClick = onFirstRoadAxisPointClick,
        onSecondRoadAxisPointClick = onSecondRoadAxisPointClick,
    )
    // Only this controls column is padded by values; the map view above gets no padding.
    Column(
        modifier = Modifier.padding(values),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each zoom lambda first asks the MapView's controller to zoom and only then calls the
        // caller's callback, so the caller hears about the zoom after the map has been asked to
        // change.
        RoadAxisMapViewScreen(
            onSave = onSave,
            onBackClick = onBackClick,
            onZoomIn = {
                view.controller.zoomIn()
                onZoomIn()
            },
            onZoomOut = {
                view.controller.zoomOut()
                onZoomOut()
            },
        )
    }
}

// Lays out the map's bottom sheets in a box and wires their item lists and callbacks.
@OptIn(ExperimentalMaterial3Api::class)
@Composable

internal fun MainBottomSheets(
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
    // One scope, tied to this composable's lifetime, is shared by both list sheets below.
    val coroutineScope = rememberCoroutineScope()
    // This is null until an object is clicked in the create sheet. It survives recomposition and
    // is not cleared on dismiss, so the last choice stays in effect until another object is
    // picked.
    var selectedObject by remember { mutableStateOf<MapMenuItem?>(null) }
    // The sheets are siblings in one Box, and each is composed only while its flag is true. If the
    // caller sets several flags, several sheets are present at once.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The three entries lead to pipes, distance marks and the abstract mark list; each click
        // handler is the caller's navigation callback passed through unchanged.
        if (showRoadObjectListBottomSheet)
            BottomSheetList(
                paddingValues = paddingValues,
                sheetState = roadObjectListBottomSheet,
                scope = coroutineScope,
                items = listOf(
                    BottomSheetItem(itemName = stringResource(R.string.pipes),
                        itemIcon = `ComposableSingletons$MapScreenKt`.lambda_1,
                        onItemClick = onPipesNavigate),
                    BottomSheetItem(itemName = stringResource(R.string.distance_mark),
                        itemIcon = `ComposableSingletons$MapScreenKt`.lambda_2,
                        onItemClick = onRoadDistanceMarkNavigate),
                    BottomSheetItem(itemName = stringResource(R.string.abstract_mark_list),
                        itemIcon = `ComposableSingletons$MapScreenKt`.lambda_3,
                        onItemClick = onAbstractMarkNavigate)

                ),
                onDismissRequest = onDismissRoadObjectListBottomSheet
            )
        // The layer sheet shows the layer selection held in state and reports picks through
        // onSelectLayer without changing anything locally.
        if (showLayerBottomSheet) BottomSheetLayers(
            isSelectedLayers = state.isSelectedLayers,
            sheetState = layerBottomSheet,
            onBottomSheetHide = onDismissLayerBottomSheet,
            onSelectLayer = onSelectLayer,
            onBackgroundsClick = onBackgroundsClick
        )
        // Road and project are each remembered with themselves as the key, so the sheet receives
        // the current values from state.
        state.run {
            // A click first reports the object to the caller, then stores it locally, then
            // dismisses the sheet. Storing it is what switches createList to the pipe items before
            // the how-to-create sheet opens.
            if (showCreateObjectBottomSheet) BottomSheetCreateRoadObject(
                activeRoad = remember(activeRoad) { activeRoad },
                activeProject = remember(activeProject) { activeProject },
                comment = comment,
                sheetState = createObjectBottomSheet,
                onCommentChange = onCommentChange,
                onBottomSheetHide = onDismissCreateObjectBottomSheet,
                onRoadObjectClick = {
                    onRoadObjectClick(it)
                    selectedObject = it
                    onDismissCreateObjectBottomSheet()
                }
            )
        }
        // The delete and save callbacks receive the BottomSheetViewState, so the caller can tell
        // which comment entry they refer to.
        state.run {
            if (showViewBottomSheet) BottomSheetView(
                state = viewBottomSheetState,
                sheetState = viewBottomSheet,
                onBottomSheetHide = onDismissViewBottomSheet,
                onDelete = onDeleteComment,
                onSave = onSaveComment
            )
        }

        // Built on every recomposition, even while its sheet is hidden. With a RoadObject.Pipe
        // selected it gives "create new" plus templates. With null or any other object it gives
        // "creating new distance mark" plus templates. Both lists call the same two callbacks, so
        // the caller must tell the cases apart by the object it got from onRoadObjectClick.
        val createList = when (selectedObject) {
            is RoadObject.Pipe -> {
                listOf(
                    BottomSheetItem(itemName = stringResource(R.string.create_new),
                        itemIcon = `ComposableSingletons$MapScreenKt`.lambda_4,
                        onItemClick = onCreateNewRoadObject),
                    BottomSheetItem(itemName = stringResource(R.string.choose_from_templates),
                        itemIcon = `ComposableSingletons$MapScreenKt`.lambda_5,
                        onItemClick = onCreateFromPatternRoadObject)
                )
            }

            else -> {
                listOf(
                    BottomSheetItem(
                        itemName = stringResource(R.string.creating_new_distance_mark),
                        itemIcon = `ComposableSingletons$MapScreenKt`.lambda_6,
                        onItemClick = onCreateNewRoadObject
                    ),
                    BottomSheetItem(itemName = stringResource(R.string.choose_from_templates),
                        itemIcon = `ComposableSingletons$MapScreenKt`.lambda_7,
                        onItemClick = onCreateFromPatternRoadObject)
                )
            }
        }

        // This sheet shows whichever list createList produced for the current selection.
        if (showHowToCreateRoadObjectBottomSheet) BottomSheetList(
            paddingValues = paddingValues,
            sheetState = howToCreateRoadObjectBottomSheet,
            scope = coroutineScope,
            items = createList,
            onDismissRequest = onDismissHowToCreateRoadObjectBottomSheet
        )
    }
}

// Bottom sheet for editing a road axis point; shown only while the flag is set.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RoadAxisBottomSheet(
    point: RoadAxisPoint,
    chooseTypeOfRoadAxisPointsBottomSheet: SheetState,
    showChooseTypeOfRoadAxisPointsBottomSheet: Boolean,
    onKmChanged: (RoadAxisPoint, String?) -> Unit,
    onMeterChanged: (RoadAxisPoint, String?) -> Unit,
    onSelectPointType: (RoadAxisPoint, Boolean) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // While the flag is false nothing is composed. The sheet's title is the point's name.
    if (showChooseTypeOfRoadAxisPointsBottomSheet) {
        BottomSheetWithTitle(
            title = point.name,
            sheetContent = {
                RoadAxisBottomSheetContent(
                    point = point,
                    onKmChanged = onKmChanged,
                    onMeterChanged = onMeterChanged,
                    onSelectPointType = onSelectPointType,
                )
            },
            state = chooseTypeOfRoadAxisPointsBottomSheet,
            onBottomSheetHide = onDismissRequest,
        )
    }
}

// Reads the current map menu item from its state holder.
private fun currentMenuItem(currentMenuItemMutableState: MutableState<MapMenuItem>) =
    currentMenuItemMutableState.value

/**
 * Form for one axis point: km and meter fields plus a start/end radio pair. It holds no state of
 * its own and shows whatever km, meter and isStartPoint the point carries. Every edit passes that
 * same point with the new value, so the caller chooses which point to update.
 */
@Composable
internal fun RoadAxisBottomSheetContent(

    point: RoadAxisPoint,
    onKmChanged: (point: RoadAxisPoint, km: String?) -> Unit,
    onMeterChanged: (point: RoadAxisPoint, meter: String?) -> Unit,

    onSelectPointType: (point: RoadAxisPoint, isStartPoint: Boolean) -> Unit
) {
    // This is nullable, giving three cases: true selects Start, false selects End, and null leaves
    // both radios unselected. With null, Start gets null, which is shown as false, and End gets
    // null.not(), which is also null.
    val isStartPointChecked = point.isStartPoint
    Column {
        Text(
            text = stringResource(R.string.type_km_plus_for_road_axis_point),
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.height(PADDING_BIG))
        // A null km or meter is shown as an empty field. Typed text goes to the callbacks as a raw
        // string, with no parsing or checking here.
        KmPlusInput(
            modifier = Modifier.fillMaxWidth(),
            kmText = point.km?.toString() ?: "",
            onKmTextChange = {
                onKmChanged(point, it)
            },
            mText = point.meter ?: "",
            onMetersTextChange = {
                onMeterChanged(point, it)
            }
        )
        Spacer(modifier = Modifier.height(PADDING_BIG))
        Text(
            text = stringResource(R.string.choose_road_axis_point_type),
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.height(PADDING_BIG))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top,
        ) {
            // Start always reports true, even when it is already selected, so the caller sees
            // repeat clicks.
            RadioButtonWithText(
                text = stringResource(R.string.start),
                onClick = { onSelectPointType(point, true) },
                isSelected = isStartPointChecked,
            )
            // End sits in its own row with a trailing spacer. The spacer widens the space that
            // SpaceAround arranges, which moves End in from the right edge.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                RadioButtonWithText(
                    text = stringResource(R.string.end),
                    onClick = { onSelectPointType(point, false) },
                    isSelected = isStartPointChecked?.not()
                )
                Spacer(modifier = Modifier.width(PADDING_BIG))
            }
        }
        Spacer(modifier = Modifier.height(PADDING_BIG))
    }
}

/**
 * Radio button and label in one vertically centred row. Only the radio takes clicks; tapping the
 * label text does nothing.
 */
@Composable
private fun RadioButtonWithText(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    isSelected: Boolean?,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A missing selection state is shown as not selected
        RadioButton(
            selected = isSelected ?: false,
            onClick = onClick,
        )
        Text(text = text)
    }
}

// Bottom sheet content wrapped in the app theme
@Composable
private fun BottomSheetContent() {
    IndorRoadTheme(content = `ComposableSingletons$MapScreenKt`.lambda_9)

}
