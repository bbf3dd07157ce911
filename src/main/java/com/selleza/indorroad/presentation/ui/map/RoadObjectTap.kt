/*
 * Handles a tap that places a road object at the current map center. It reads the center first,
 * then branches on the selected object in mapState: a comment is created at that point and the map
 * goes back to view mode. For a pipe or a distance mark, it only opens the how-to sheet. Any other
 * object goes to onRoadObjectCreate with the center coordinates.
 */
package com.selleza.indorroad.presentation.ui.map

import androidx.compose.runtime.MutableState
import com.selleza.indorroad.presentation.ui.map.enums.MapMode
import com.selleza.indorroad.presentation.ui.map.enums.RoadObject
import com.selleza.indorroad.presentation.ui.map.states.MapState
import org.osmdroid.api.IGeoPoint

internal class RoadObjectTap(
    private val getCenterGeoPoint: () -> IGeoPoint?,
    private val mapState: MapState,
    private val onRoadObjectCreate: (RoadObject, Double?, Double?) -> Unit,
    private val createComment: (Double?, Double?) -> Unit,
    private val changeMode: (MapMode) -> Unit,
    private val showHowToCreateRoadObjectBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The center may be null, in which case its latitude and longitude are passed on as null
        // instead of ending the tap early.
        val center = getCenterGeoPoint()
        if (mapState.selectedRoadObject == RoadObject.Comment()) {
            createComment(center?.latitude, center?.longitude)
            changeMode(MapMode.VIEW)
        } else {
            if (mapState.selectedRoadObject == RoadObject.Pipe() ||
                mapState.selectedRoadObject == RoadObject.DistanceMark()
            ) {
                // Pipes and distance marks are not created from the tap itself; only the
                // explanatory sheet is shown.
                showHowToCreateRoadObjectBottomSheet.value = true
            } else
                onRoadObjectCreate(
                    mapState.selectedRoadObject!!,
                    center?.latitude,
                    center?.longitude,
                )
        }
    }
}
