/*
 * Creates an osmdroid my-location overlay that takes positions from a location provider, which
 * Koin supplies by default. It uses custom person and direction bitmaps, draws the accuracy
 * circle, and starts location tracking right away.
 */
package com.selleza.indorroad.presentation.ui.map.overlays

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.selleza.indorroad.R
import com.selleza.indorroad.common.vectorDrawableToBitmap
import org.koin.compose.koinInject
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.mylocation.IMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

@Composable
internal fun myLocationOverlay(
    provider: IMyLocationProvider = koinInject(),
    map: MapView
): State<MyLocationNewOverlay?> {
    val context = LocalContext.current
    // remember keeps the vector-to-bitmap conversion from repeating on each recomposition.
    val bitmapArrow = remember { context.vectorDrawableToBitmap(R.drawable.direction_arrow) }
    val bitmapPerson = remember { context.vectorDrawableToBitmap(org.osmdroid.wms.R.drawable.person) }
    // With no keys, the overlay is built once, and later changes to the provider or the map do not
    // rebuild it.
    return produceState(initialValue = null) {
        value = MyLocationNewOverlay(provider, map).apply {
            setPersonIcon(bitmapPerson)
            setDirectionIcon(bitmapArrow)
            this.isDrawAccuracyEnabled = true
            enableMyLocation()
        }
    }
}
