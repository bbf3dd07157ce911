/*
 * Wraps the overlay tree built from a KML document in a remembered folder overlay. The rebuild is
 * skipped when too little heap is free.
 */
package com.selleza.indorroad.presentation.ui.map.overlays

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay

@Composable
internal fun kmlObjects(
    map: MapView,
    document: KmlDocument
): State<FolderOverlay?> {
    val overlay = remember { FolderOverlay() }
    LaunchedEffect(map, document) {
        val runtime = Runtime.getRuntime()
        // Runtime reports bytes, so the limit is 1,000,000 bytes. For example, a 256 MB maximum
        // with 255.5 MB in use leaves about 524,288 bytes, and the effect returns early.
        val freeSpaceInMb: Long = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())
        if (freeSpaceInMb < 1000000) {
            Log.d("MY", "Memory when drawing kml: $freeSpaceInMb")
            // On this early return, the folder keeps whatever it held before.
            return@LaunchedEffect
        }
        overlay.items.clear()
        // The whole KML root becomes one nested overlay inside the folder.
        val kmlOverlay = document.mKmlRoot.buildOverlay(map, null, null, document)
        overlay.add(kmlOverlay)
        map.postInvalidate()
    }
    return produceState(initialValue = null) {
        value = overlay
    }
}
