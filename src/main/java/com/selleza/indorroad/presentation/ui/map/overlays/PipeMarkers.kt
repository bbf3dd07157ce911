/*
 * Builds one osmdroid folder overlay of clickable pipe markers and hands it to the caller as
 * Compose state. The folder is created once and refilled in place whenever the map or pipe list
 * changes, so the state holds the same instance throughout; it reads null until the producer first
 * runs.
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
fun pipeMarkers(
    map: MapView,
    pipes: List<RoadObject>,
    onPipeClick: (roadId: Int) -> Unit
): State<FolderOverlay?> {
    val overlay = remember { FolderOverlay().apply { name = "PIPES" } }
    val context = LocalContext.current

    LaunchedEffect(map, pipes) {
        overlay.items.clear()
        pipes.forEach { pipe ->
            val marker = Marker(map)
            val latitude = pipe.latitude
            val longitude = pipe.longitude
            // Pipes without both coordinates are skipped: their marker is built but never added to
            // the folder.
            if (latitude != null && longitude != null) {
                marker.position = GeoPoint(latitude, longitude)
                marker.icon =
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_active_pipe
                    )
                marker.setOnMarkerClickListener { _, _ ->
                    onPipeClick(pipe.id)
                    // Returning true consumes the tap so the map does not handle it any further.
                    true
                }
                overlay.add(marker)
            }
        }
        map.postInvalidate()
    }

    return produceState<FolderOverlay?>(initialValue = null) {
        value = overlay
    }
}
