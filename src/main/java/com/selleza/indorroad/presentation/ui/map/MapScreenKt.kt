package com.selleza.indorroad.presentation.ui.map

import android.Manifest
import androidx.compose.runtime.Composable
import com.selleza.indorroad.core.ui.permission.RequestMultiplePermission
import com.selleza.indorroad.presentation.ui.map.enums.RoadObject

// Requests the location permissions and then shows MapScreen.
@Composable
fun MapWrapper(
    onBackClick: () -> Unit,
    onActiveRoadClick: () -> Unit = {},
    onNavigateToRoadObjectList: (RoadObject, Int, Int) -> Unit = { _, _, _ -> },
    onRoadObjectCreate: (RoadObject, Double, Double) -> Unit = { _, _, _ -> },
    onRoadObjectTemplateCreate: (RoadObject, Double, Double) -> Unit = { _, _, _ -> },
    onRoadObjectClick: (RoadObject, Int) -> Unit = { _, _ -> },
    onImportKMLObjectsClick: () -> Unit = {},
    onBackgroundsClick: () -> Unit = {},
) {
    // Fine and coarse location are requested together, and the same onBackClick goes to both the
    // permission step and the map, so back behaves the same before and after the request.
    RequestMultiplePermission(
        permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ),
        onBackClick = onBackClick
    ) {
        // Every callback is passed on unchanged, so any left at its empty default stays a no-op
        // inside MapScreen.
        MapScreen(
            onBackClick = onBackClick,
            onActiveRoadClick = onActiveRoadClick,
            onNavigateToRoadObjectList = onNavigateToRoadObjectList,
            onRoadObjectCreate = onRoadObjectCreate,
            onRoadObjectTemplateCreate = onRoadObjectTemplateCreate,
            onRoadObjectClick = onRoadObjectClick,
            onImportKMLObjectsClick = onImportKMLObjectsClick,
            onBackgroundsClick = onBackgroundsClick
        )
    }
}
