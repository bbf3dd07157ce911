/*
 * Hosts one osmdroid map, passed in by the caller, inside Compose and keeps its overlays in step
 * with composition state. MapView applies the base settings and a zoom listener, adds an optional
 * extra tile layer beneath everything else, sets the start zoom and center once the map is marked
 * loaded, and fades the view in. InitOverlays turns road object lists and KML documents into
 * folder overlays. OnUpdateOverlay then adds each one to, or removes it from, the map's overlay
 * list as layer selection changes. That overlay list is shared state, and the extra tile layer
 * depends on staying at index 0.
 */
package com.selleza.indorroad.presentation.ui.map

import android.graphics.Color.TRANSPARENT
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.material.internal.ContextUtils
import com.selleza.indorroad.common.map.lib.TileProviderFactory
import com.selleza.indorroad.core.model.Layer
import com.selleza.indorroad.core.model.RoadObject
import com.selleza.indorroad.presentation.ui.map.enums.RoadObject as MapRoadObject
import com.selleza.indorroad.presentation.ui.map.overlays.abstractMarkMarkers
import com.selleza.indorroad.presentation.ui.map.overlays.commentMarkers
import com.selleza.indorroad.presentation.ui.map.overlays.distanceMarkMarkers
import com.selleza.indorroad.presentation.ui.map.overlays.kmlObjects
import com.selleza.indorroad.presentation.ui.map.overlays.myLocationOverlay
import com.selleza.indorroad.presentation.ui.map.overlays.pipeMarkers
import org.osmdroid.api.IGeoPoint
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

/**
 * Zoom changes leave through onChangeZoom, while getCenterGeoPoint is read only when composition
 * is left. The map instance belongs to the caller and is detached here on disposal.
 */
@Composable
fun MapView(
    modifier: Modifier = Modifier,
    map: MapView,
    tileSource: MapTileProviderBasic?,
    longitude: Double,
    latitude: Double,
    zoom: Double,
    mapInitiallyLoaded: Boolean,
    isSelectedLayers: Map<Layer, Boolean>,
    abstractMark: List<RoadObject>,
    distanceMark: List<RoadObject>,
    comments: List<RoadObject>,
    pipes: List<RoadObject>,
    pointsKmlDocument: KmlDocument,
    linesKmlDocument: KmlDocument,
    polygonsKmlDocument: KmlDocument,
    getCenterGeoPoint: () -> IGeoPoint,
    onChangeZoom: (Double) -> Unit,
    onRoadObjectClick: (MapRoadObject, Int) -> Unit,
    onLoad: ((MapView) -> Unit)? = null,
) {
    // Keeps the last map center so it can be restored once the map is shown again
    val centerGeoPoint: MutableState<IGeoPoint?> = rememberSaveable { mutableStateOf(null) }

    DisposableEffect(true) {
        onDispose {
            // Captures the center when the map leaves composition so the next initial load returns
            // to it; a map never laid out (left before its first fix) has no center of its own.
            if (map.isLayoutOccurred) centerGeoPoint.value = getCenterGeoPoint()
        }
    }
    // Keyed on tileSource, so a new provider first disposes the old effect, removing the previous
    // layer, and then adds the new one at index 0.
    DisposableEffect(tileSource) {
        if (tileSource != null) {
            updateLayerOverlay(map, tileSource)
        }

        onDispose {
            if (tileSource != null) {
                // Removes whatever is first in the overlay list, which is the tile layer only
                // while nothing else has been inserted at index 0 since.
                map.overlays.removeFirstOrNull()
            }
        }
    }

    InitOverlays(
        map,
        isSelectedLayers = isSelectedLayers,
        abstractMarks = abstractMark,
        distanceMarks = distanceMark,
        comments = comments,
        pipes = pipes,
        pointsKmlDocument = pointsKmlDocument,
        linesKmlDocument = linesKmlDocument,
        polygonsKmlDocument = polygonsKmlDocument,
        onRoadObjectClick = onRoadObjectClick
    )

    // Nothing happens while the flag is false. When it turns true, zoom is applied first and then
    // the center. The center saved at the last disposal wins over latitude and longitude, so
    // coming back to the screen restores the previous position.
    LaunchedEffect(mapInitiallyLoaded) {
        if (mapInitiallyLoaded) {
            Log.i("MapView", "zoom = $zoom")
            map.controller.apply {
                setZoom(zoom)
                if (centerGeoPoint.value != null) {
                    setCenter(centerGeoPoint.value!!)
                } else {
                    setCenter(GeoPoint(latitude, longitude))
                }
            }
        }
    }

    DisposableEffect(true) {
        // Tiles are scaled to screen density, multitouch gestures are enabled and the zoom buttons
        // are hidden.
        initMapSettings(map, true, true, CustomZoomButtonsController.Visibility.NEVER)
        map.addMapListener(object : MapListener {
            override fun onScroll(event: ScrollEvent?): Boolean {
                return true
            }

            override fun onZoom(event: ZoomEvent?): Boolean {
                // A null event is skipped. Returning true marks every event as handled.
                val currentZoom = event?.zoomLevel ?: return true
                onChangeZoom(currentZoom)
                return true
            }
        })
        onDispose {
            map.onDetach()
        }
    }

    // Until mapInitiallyLoaded is true the AndroidView is not composed, so the map is never laid
    // out. That is why the disposal check on isLayoutOccurred is needed.
    AnimatedVisibility(
        visible = mapInitiallyLoaded,
        enter = fadeIn(tween(500)),
        exit = fadeOut(tween(500))
    ) {
        // The factory returns the caller's instance instead of building one, so the same map
        // survives fades and recompositions. Because update can run more than once, onLoad may be
        // invoked repeatedly.
        AndroidView(
            factory = { map },
            modifier = modifier,
            onRelease = { it.onDetach() },
            update = { onLoad?.invoke(it) }
        )
    }
}

private fun initMapSettings(
    mapView: MapView,
    isTilesScaledToDpi: Boolean = true,
    isMultiTouchControls: Boolean = true,
    visibility: CustomZoomButtonsController.Visibility = CustomZoomButtonsController.Visibility.NEVER
) {
    with(mapView) {
        setTileSource(TileProviderFactory.defaultTileSource)
        setTilesScaledToDpi(isTilesScaledToDpi)
        setMultiTouchControls(isMultiTouchControls)
        zoomController.setVisibility(visibility)
    }
}

/**
 * osmdroid paints overlays in list order, so this provider draws above the base tile source but
 * below every other overlay.
 */
private fun updateLayerOverlay(map: MapView, tileSource: MapTileProviderBasic) {
    val tilesOverlay = TilesOverlay(
        tileSource,
        ContextUtils.getActivity(map.context)
    )

    // Transparent loading colors stop tiles of this layer that are still loading from covering the
    // base map with a placeholder grid.
    with(tilesOverlay) {
        loadingBackgroundColor = TRANSPARENT
        loadingLineColor = TRANSPARENT
    }
    with(map) {
        overlays.add(0, tilesOverlay)
        invalidate()
    }
}

/**
 * Each builder returns a state whose value stays null until its overlay exists, and nothing is
 * added to the map before then.
 */
@Composable
private fun InitOverlays(
    map: MapView,
    isSelectedLayers: Map<Layer, Boolean>,
    abstractMarks: List<RoadObject>,
    distanceMarks: List<RoadObject>,
    comments: List<RoadObject>,
    pipes: List<RoadObject>,
    pointsKmlDocument: KmlDocument,
    linesKmlDocument: KmlDocument,
    polygonsKmlDocument: KmlDocument,
    onRoadObjectClick: (MapRoadObject, Int) -> Unit,
) {
    val myLocation = myLocationOverlay(map = map)
    val distanceMarkOverlay =
        distanceMarkMarkers(map, distanceMarks) { id ->
            onRoadObjectClick(MapRoadObject.DistanceMark(), id)
        }
    val abstractMarkOverlay =
        abstractMarkMarkers(map, abstractMarks) { id ->
            onRoadObjectClick(MapRoadObject.AbstractMark(), id)
        }
    val pipesOverlay =
        pipeMarkers(map, pipes) { id ->
            onRoadObjectClick(MapRoadObject.Pipe(), id)
        }
    val commentsOverlay =
        commentMarkers(map, comments) { id ->
            onRoadObjectClick(MapRoadObject.Comment(), id)
        }
    val pointsOverlay =
        kmlObjects(map, pointsKmlDocument)
    val linesOverlay =
        kmlObjects(map, linesKmlDocument)
    val polygonsOverlay =
        kmlObjects(map, polygonsKmlDocument)

    // The location overlay goes into the overlay manager once it turns non-null, and it is never
    // removed here.
    LaunchedEffect(myLocation.value) {
        val myLocOverlay = myLocation.value ?: return@LaunchedEffect
        map.overlayManager.add(myLocOverlay)
    }
    // A layer that is missing from isSelectedLayers counts as hidden.
    OnUpdateOverlay(
        map,
        overlay = distanceMarkOverlay.value,
        isVisible = isSelectedLayers[Layer.DISTANCE_MARKS] ?: false
    )
    OnUpdateOverlay(
        map,
        overlay = abstractMarkOverlay.value,
        isVisible = isSelectedLayers[Layer.ABSTRACT_MARKS] ?: false
    )
    OnUpdateOverlay(
        map,
        overlay = pipesOverlay.value,
        isVisible = isSelectedLayers[Layer.PIPES] ?: false
    )
    // Comments ignore layer selection and show whenever their overlay exists.
    OnUpdateOverlay(
        map,
        overlay = commentsOverlay.value,
        isVisible = true
    )
    OnUpdateOverlay(
        map,
        overlay = pointsOverlay.value,
        isVisible = isSelectedLayers[Layer.POINT] ?: false
    )
    OnUpdateOverlay(
        map,
        overlay = linesOverlay.value,
        isVisible = isSelectedLayers[Layer.LINEAR] ?: false
    )
    OnUpdateOverlay(
        map,
        overlay = polygonsOverlay.value,
        isVisible = isSelectedLayers[Layer.POLYGON] ?: false
    )
}

@Composable
private fun OnUpdateOverlay(map: MapView, overlay: FolderOverlay?, isVisible: Boolean) {
    // Keyed on both values, so toggling visibility or getting a new overlay reruns it. Removing a
    // null overlay, or one that is not in the list, leaves the list unchanged.
    LaunchedEffect(isVisible, overlay) {
        if (isVisible && overlay != null) {
            map.overlays.add(overlay)
        } else {
            map.overlays.remove(overlay)
        }
        // postInvalidate only schedules a redraw, so the overlay change shows on the next frame.
        map.postInvalidate()
    }
}
