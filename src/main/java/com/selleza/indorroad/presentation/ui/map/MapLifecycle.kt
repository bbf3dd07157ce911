/*
 * Creates an osmdroid MapView once and ties it to the host lifecycle. rememberMapViewWithLifecycle
 * builds the view with a starting zoom and center, gets a remembered observer for that view, and
 * keeps the observer registered while the effect is active. The observer forwards resume, pause
 * and destroy events to the view.
 */
package com.selleza.indorroad.presentation.ui.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.selleza.indorroad.R
import com.selleza.indorroad.presentation.ui.map.states.LocationState
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

@Composable
fun rememberMapViewWithLifecycle(
    zoom: Double,
    location: LocationState,
): MapView {
    val context = LocalContext.current
    // Zoom and location are read only when the view is first created, so later changes to them do
    // not move the map.
    val mapView = remember {
        MapView(context).apply {
            controller.apply {
                setZoom(zoom)
                setCenter(
                    GeoPoint(
                        location.latitude,
                        location.longitude,
                    )
                )
            }
            id = R.id.layout_map
        }
    }

    val lifeCycleObserver = rememberMapLifecycleObserver(mapView)
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on lifecycle, so a new owner registers the observer again, and onDispose removes it so
    // the old lifecycle no longer reaches the view.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(lifeCycleObserver)
        onDispose {
            lifecycle.removeObserver(lifeCycleObserver)
        }
    }

    return mapView
}

@Composable
fun rememberMapLifecycleObserver(mapView: MapView): LifecycleEventObserver =
    remember(mapView) {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE  -> mapView.onPause()
                Lifecycle.Event.ON_DESTROY -> mapView.onDetach()
                else -> {}
            }
        }
    }
