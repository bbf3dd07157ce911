/*
 * Keeps one folder overlay of clickable markers for road objects and refills it whenever the map
 * or the object list changes, then asks the map to redraw. Callers get that overlay through
 * produced state that is null on first composition.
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
import com.selleza.indorroad.core.model.RoadObject
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker

@Composable
fun abstractMarkMarkers(
    map: MapView,
    abstractMarks: List<RoadObject>,
    onAbstractMarkClick: (Int) -> Unit,
): State<FolderOverlay?> {
    val overlay = remember {
        FolderOverlay().apply {
            name = "Abstract mark"
        }
    }
    val context = LocalContext.current
    LaunchedEffect(map, abstractMarks) {
        // Clearing first means a new list replaces the old markers instead of adding duplicates.
        overlay.items.clear()
        for (abstractMark in abstractMarks) {
            val abstractMarkMarker = Marker(map)
            val latitude = abstractMark.latitude
            val longitude = abstractMark.longitude
            // Objects without coordinates get no marker on the map
            if (latitude != null && longitude != null) {
                abstractMarkMarker.apply {
                    position = GeoPoint(
                        latitude.toDouble(),
                        longitude.toDouble()
                    )
                    icon = AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_active_abstract_mark
                    )
                    setOnMarkerClickListener { _, _ ->
                        onAbstractMarkClick(abstractMark.id)
                        // Returning true reports the tap as handled, so only the callback with the
                        // object's id reacts.
                        true
                    }
                }

                overlay.add(abstractMarkMarker)
            }
        }
        map.postInvalidate()
    }
    // The producer sets the value once; later refills change the overlay itself, not the state.
    return produceState(null) {
        value = overlay
    }
}
