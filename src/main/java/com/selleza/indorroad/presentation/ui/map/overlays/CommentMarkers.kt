/*
 * Gives the map a folder layer of comment markers, one per road object that has both coordinates,
 * each drawn with the comment icon and reporting its object's id on tap. The folder lives across
 * recompositions and is rebuilt in an effect keyed on the map and the list.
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
fun commentMarkers(
    map: MapView,
    comments: List<RoadObject>,
    onCommentClick: (Int) -> Unit,
): State<FolderOverlay?> {
    val overlay = remember {
        FolderOverlay().apply {
            name = "Comment"
        }
    }
    val context = LocalContext.current
    // Keyed on both inputs, so a new map view or a changed list restarts the rebuild, while an
    // equal list does not.
    LaunchedEffect(map, comments) {
        overlay.items?.clear()
        for (comment in comments) {
            val commentMarker = Marker(map)
            val latitude = comment.latitude
            val longitude = comment.longitude
            // Objects without coordinates get no marker on the map
            if (latitude != null && longitude != null) {
                commentMarker.apply {
                    position = GeoPoint(
                        latitude.toDouble(),
                        longitude.toDouble()
                    )
                    icon = AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_active_comment
                    )
                    setOnMarkerClickListener { _, _ ->
                        onCommentClick(comment.id)
                        true
                    }
                }

                overlay.add(commentMarker)
            }
        }
        // postInvalidate schedules a redraw so the refilled markers appear without waiting for
        // another map event.
        map.postInvalidate()
    }
    // The state starts at null, so callers must handle a missing overlay on the first frame.
    return produceState(null) {
        value = overlay
    }
}
