/*
 * Builds an osmdroid folder overlay named "DM" that holds one clickable marker for each road
 * object with coordinates. The overlay instance is remembered and reused, so the effect refills it
 * in place. The result is a State that starts as null and then holds that same overlay.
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
internal fun distanceMarkMarkers(
    map: MapView,
    distanceMarks: List<RoadObject>,
    onDistanceMarkClick: (id: Int) -> Unit
): State<FolderOverlay?> {
    val overlay = remember {
        FolderOverlay().apply { name = "DM" }
    }
    val context = LocalContext.current
    // The effect reruns when the map or the list changes, and clearing the folder first keeps
    // earlier markers from piling up.
    LaunchedEffect(map, distanceMarks) {
        overlay.items.clear()
        distanceMarks.forEach { distanceMark ->
            val marker = Marker(map)
            // An object that lacks a latitude or longitude is skipped, and the Marker already
            // built for it is never added.
            val latitude = distanceMark.latitude ?: return@forEach
            val longitude = distanceMark.longitude ?: return@forEach
            marker.position = GeoPoint(latitude, longitude)
            marker.icon = AppCompatResources.getDrawable(
                context, R.drawable.ic_active_distance_mark
            )
            // Returning true marks the tap as handled, so osmdroid does not pass it on to other
            // listeners.
            marker.setOnMarkerClickListener { _, _ ->
                onDistanceMarkClick(distanceMark.id)
                true
            }
            overlay.add(marker)
        }
        map.postInvalidate()
    }
    // The producer has no keys, so it runs once and publishes the remembered overlay.
    return produceState(initialValue = null) {
        value = overlay
    }
}
