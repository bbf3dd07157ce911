/*
 * Draws a road axis taken from a KML document, together with its two end markers A and B, as one
 * folder overlay exposed through Compose state. The folder is remembered and rebuilt in place when
 * the map or document changes; the state starts null and then points at that same folder.
 */
package com.selleza.indorroad.presentation.ui.map.overlays

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.selleza.indorroad.R
import com.selleza.indorroad.presentation.ui.map.states.RoadAxisPoint
import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker

@Composable
fun roadAxisPointsMarkers(
    map: MapView,
    document: KmlDocument,
    firstPoint: RoadAxisPoint,
    secondPoint: RoadAxisPoint,
    onFirstRoadAxisPointClick: () -> Unit,
    onSecondRoadAxisPointClick: () -> Unit,
): State<FolderOverlay?> {
    val kmlOverlay = remember { FolderOverlay() }
    val context = LocalContext.current

    // The effect is not keyed on the points or callbacks, so changing only a point leaves the old
    // markers in place until the document or map changes.
    LaunchedEffect(map, document) {
        kmlOverlay.items.clear()
        val firstRoadAxisPoint = Marker(map)
        firstRoadAxisPoint.position = GeoPoint(firstPoint.latitude, firstPoint.longitude)
        firstRoadAxisPoint.icon =
            AppCompatResources.getDrawable(
                context,
                R.drawable.ic_a_road_axis_point
            )

        firstRoadAxisPoint.setOnMarkerClickListener { _, _ ->
            onFirstRoadAxisPointClick()
            true
        }

        val secondRoadAxisPoint = Marker(map)
        secondRoadAxisPoint.position = GeoPoint(secondPoint.latitude, secondPoint.longitude)
        secondRoadAxisPoint.icon =
            AppCompatResources.getDrawable(
                context,
                R.drawable.ic_b_road_axis_point
            )

        secondRoadAxisPoint.setOnMarkerClickListener { _, _ ->
            onSecondRoadAxisPointClick()
            true
        }

        // The axis is added before the markers, and the folder draws its items in list order, so A
        // and B are painted above the line.
        val axis = document.mKmlRoot.buildOverlay(map, null, null, document)
        kmlOverlay.add(axis)
        kmlOverlay.add(firstRoadAxisPoint)
        kmlOverlay.add(secondRoadAxisPoint)

        map.postInvalidate()
    }

    return produceState<FolderOverlay?>(initialValue = null) {
        value = kmlOverlay
    }
}
