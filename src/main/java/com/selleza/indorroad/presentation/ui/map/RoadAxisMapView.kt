/*
 * Hosts a caller-owned osmdroid MapView inside Compose, showing a road KML with two axis-point
 * markers, the device location and an optional extra tile layer. Effects around the view do the
 * wiring: overlays are added once their state holders produce values, and a tile layer is inserted
 * at index 0 for the current tileSource and removed when it changes. One-time settings and a zoom
 * listener are installed on first composition, and the camera is fitted to the KML bounds once the
 * map reports it is loaded. Zoom changes flow back to the caller through onChangeZoom.
 */
package com.selleza.indorroad.presentation.ui.map

import android.graphics.Color

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.google.android.material.internal.ContextUtils
import com.selleza.indorroad.common.map.lib.TileProviderFactory
import com.selleza.indorroad.presentation.ui.map.overlays.myLocationOverlay
import com.selleza.indorroad.presentation.ui.map.overlays.roadAxisPointsMarkers
import com.selleza.indorroad.presentation.ui.map.states.RoadAxisPoint

import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.TilesOverlay

@Composable
fun RoadAxisMapView(
    modifier: Modifier = Modifier,
    map: MapView,
    tileSource: MapTileProviderBasic?,
    longitude: Double,
    latitude: Double,
    mapInitiallyLoaded: Boolean,
    roadKmlDocument: KmlDocument,
    firstPoint: RoadAxisPoint,
    secondPoint: RoadAxisPoint,
    onChangeZoom: (Double) -> Unit,
    onLoad: ((MapView) -> Unit)? = null,
    onFirstRoadAxisPointClick: () -> Unit,
    onSecondRoadAxisPointClick: () -> Unit,
) {
    InitOverlays(
        map = map,
        document = roadKmlDocument,
        firstPoint = firstPoint,
        secondPoint = secondPoint,
        onFirstRoadAxisPointClick = onFirstRoadAxisPointClick,
        onSecondRoadAxisPointClick = onSecondRoadAxisPointClick
    )

    // Keyed on tileSource, so a new provider first disposes the previous effect; that dispose
    // removes overlays[0], which relies on the tile layer still sitting at index 0 where
    // updateLayerOverlay inserted it.
    DisposableEffect(key1 = tileSource) {
        if (tileSource != null) {
            updateLayerOverlay(map = map, tileSource = tileSource)
        }

        onDispose {
            if (tileSource != null) {
                map.overlays.removeFirstOrNull()
            }
        }
    }

    // Reacts only when the flag is true. It fits the view to the KML root's bounding box without
    // animation, steps out one zoom level, then recenters on latitude and longitude. Nothing moves
    // if the document has no root or bounding box.
    LaunchedEffect(key1 = mapInitiallyLoaded) {
        if (mapInitiallyLoaded) {
            roadKmlDocument.mKmlRoot?.boundingBox?.let {
                map.zoomToBoundingBox(roadKmlDocument.mKmlRoot?.boundingBox, false)
                map.controller.zoomOut()
                map.controller.setCenter(GeoPoint(latitude, longitude))
            }
        }
    }

    // The constant key runs this once for the composable's lifetime, so the listener is registered
    // a single time.
    DisposableEffect(key1 = true) {
        initMapSettings(
            map = map,
            isTilesScaledToDpi = true,
            isMultiTouchControls = true,
            visibility = CustomZoomButtonsController.Visibility.NEVER
        )

        val mapListener: MapListener = object : MapListener {
            // Forwards each zoom level to the caller; a null event is ignored, but true is still
            // returned.
            override fun onZoom(event: ZoomEvent?): Boolean {
                if (event != null) {
                    onChangeZoom(event.zoomLevel)
                }
                return true
            }

            override fun onScroll(event: ScrollEvent?): Boolean = true
        }

        map.addMapListener(mapListener)

        onDispose {
            map.onDetach()
        }
    }

    // Because visible is always true, only the 500 ms fade-in on first appearance ever plays.
    AnimatedVisibility(
        visible = true,
        enter = fadeIn(tween(500)),
        exit = fadeOut(tween(500)),
    ) {
        // The factory hands back the existing map instead of building one, so the effects above
        // act on the very view being shown; update passes it to onLoad.
        AndroidView(
            factory = { map },
            modifier = modifier,
            update = { mapView ->
                onLoad?.invoke(mapView)
            },
            onRelease = {
                it.onDetach()
            }
        )
    }
}

@Composable
private fun InitOverlays(
    map: MapView,
    document: KmlDocument,
    firstPoint: RoadAxisPoint,
    secondPoint: RoadAxisPoint,
    onFirstRoadAxisPointClick: () -> Unit,
    onSecondRoadAxisPointClick: () -> Unit,

    ) {
    val myLocationOverlayState = myLocationOverlay(map = map)


    val roadAxisPointsMarkersState = roadAxisPointsMarkers(
        map = map,
        document = document,
        firstPoint = firstPoint,
        secondPoint = secondPoint,
        onFirstRoadAxisPointClick = onFirstRoadAxisPointClick,
        onSecondRoadAxisPointClick = onSecondRoadAxisPointClick
    )

    // Adds the location overlay once the state yields a non-null value, and again if a different
    // instance appears.
    LaunchedEffect(key1 = myLocationOverlayState.value) {
        myLocationOverlayState.value?.let {
            map.overlayManager.add(it)
        }
    }

    OnUpdateOverlay(
        map = map,
        overlay = roadAxisPointsMarkersState.value
    )
}

@Composable
private fun OnUpdateOverlay(map: MapView, overlay: FolderOverlay?) {
    // Appends the marker folder after the tile layer, so it draws above it, and then requests a
    // redraw.
    LaunchedEffect(key1 = overlay) {
        overlay?.let {
            map.overlays.add(overlay)
        }

        map.postInvalidate()
    }
}

/**
 * The loading colors are made transparent so no placeholder grid covers the base map while tiles
 * load.
 */
private fun updateLayerOverlay(map: MapView, tileSource: MapTileProviderBasic) {
    val tileProvider = TilesOverlay(
        tileSource,
        ContextUtils.getActivity(map.context)
    ).apply {
        loadingBackgroundColor = Color.TRANSPARENT
        loadingLineColor = Color.TRANSPARENT
    }

    map.overlays.add(0, tileProvider)
    map.invalidate()
}

private fun initMapSettings(
    map: MapView,
    isTilesScaledToDpi: Boolean = true,
    isMultiTouchControls: Boolean = true,
    visibility: CustomZoomButtonsController.Visibility = CustomZoomButtonsController.Visibility.NEVER,
) {
    map.apply {
        this.setTileSource(TileProviderFactory.defaultTileSource)
        this.isTilesScaledToDpi = isTilesScaledToDpi
        this.setMultiTouchControls(isMultiTouchControls)
        this.zoomController.setVisibility(visibility)
    }
}
