/*
 * Draws the control overlay that sits above the map: an optional centred marker for placing a road
 * object, a column of map buttons, and a bottom bar with back, active-road label and menu. The
 * composable keeps no state of its own. It only reflects the mode, road and road object it is
 * given, and hands every click to the matching callback. The marker layer is declared first in the
 * outer Box, so the button column is drawn over it. A preview at the end renders the screen in
 * view mode with a sample road.
 */
package com.selleza.indorroad.presentation.ui.map.mode

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.roundShadowModifier
import com.selleza.indorroad.core.ui.theme.shadowModifierForMapBtn
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.presentation.ui.map.buttons.Back
import com.selleza.indorroad.presentation.ui.map.buttons.FollowMe
import com.selleza.indorroad.presentation.ui.map.buttons.Layers
import com.selleza.indorroad.presentation.ui.map.buttons.Menu
import com.selleza.indorroad.presentation.ui.map.buttons.MoveToRoad
import com.selleza.indorroad.presentation.ui.map.buttons.ZoomIn
import com.selleza.indorroad.presentation.ui.map.buttons.ZoomOut
import com.selleza.indorroad.presentation.ui.map.enums.MapMode
import com.selleza.indorroad.presentation.ui.map.enums.RoadObject

/**
 * Each button forwards straight to its lambda; note that the MoveToRoad button is wired to
 * onZoomToRoadClick and the label button to onActiveRoadClick.
 */
@Composable
fun MapViewScreen(
    modifier: Modifier = Modifier,
    mode: MapMode,
    activeRoad: RoadDomain?,
    roadObject: RoadObject?,
    onLayerClick: () -> Unit,
    onZoomIn: () -> Unit,
    onZoomOut: () -> Unit,
    onFollowMeClick: () -> Unit,
    onZoomToRoadClick: () -> Unit,
    onActiveRoadClick: () -> Unit,
    onMenuClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Box children are stacked in declaration order, so the marker layer lies beneath the controls
    // and cannot catch their clicks.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The placement marker appears only in CREATE_ROAD_OBJECT mode; every other mode shows the
        // controls alone.
        if (mode == MapMode.CREATE_ROAD_OBJECT) {
            // Padding is equal on all sides, so the centre of this inner box coincides with the
            // centre of the outer box, which is what the marker aligns to.
            Box(
                modifier = Modifier
                    .padding(PADDING_BIG)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // A null roadObject, or one without an inactive icon, draws no marker at all.
                val icon = roadObject?.inactiveIconId
                if (icon != null) {
                    val density = LocalDensity.current
                    // The painter is used only to read the icon's intrinsic pixel height. For
                    // example, 96 px at density 2 converts to 48 dp, and half of that moves the
                    // image up 24 dp.
                    val painter = painterResource(icon)
                    // Lift the marker so its bottom edge points at the map center
                    Image(
                        imageVector = ImageVector.vectorResource(icon),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .offset(
                                y = -(with(density) { painter.intrinsicSize.height.toDp() } / 2)

                            )
                    )
                }
            }
        }
        // The controls column fills the padded area and pushes its children to the end edge, so
        // the map buttons hug the right side in left-to-right layouts.
        Column(
            modifier = Modifier
                .padding(PADDING_BIG)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // The weight gives this column all the height left after the spacer and the bottom
            // row, which keeps the bottom row pinned to the bottom. SpaceBetween then puts Layers
            // at the top, the zoom pair in the middle and the follow/move pair at the bottom.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.End,
            ) {
                Layers(
                    Modifier
                        .then(MaterialTheme.colorScheme.shadowModifierForMapBtn),
                    onLayerClick
                )
                // The zoom pair aligns to Start within its own wrap-width column, while the parent
                // column still places that column at the end edge.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ZoomIn(
                        Modifier
                            .then(MaterialTheme.colorScheme.shadowModifierForMapBtn),
                        onZoomIn
                    )
                    Spacer(Modifier.height(PADDING_BIG))
                    ZoomOut(
                        Modifier
                            .then(MaterialTheme.colorScheme.shadowModifierForMapBtn),
                        onZoomOut
                    )
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    // FollowMe differs from the other buttons: it gets extra start padding and the
                    // round shadow instead of the map-button shadow.
                    FollowMe(
                        Modifier
                            .padding(start = PADDING_MEDIUM)
                            .then(MaterialTheme.colorScheme.roundShadowModifier),
                        onFollowMeClick,
                    )
                    Spacer(Modifier.height(PADDING_BIG))
                    MoveToRoad(
                        Modifier
                            .then(MaterialTheme.colorScheme.shadowModifierForMapBtn),
                        onZoomToRoadClick
                    )
                }
            }
            // This fixed gap separates the weighted button area from the bottom row.
            Spacer(Modifier.height(PADDING_BIG))
            // The weighted label button takes whatever width is left between Back and Menu.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Back(
                    Modifier
                        .then(MaterialTheme.colorScheme.shadowModifierForMapBtn),
                    onBackClick
                )
                Spacer(Modifier.width(PADDING_MEDIUM))
                // The label button keeps at least a 48 dp touch height. It sits on an 85% opaque
                // container and has no elevation, so the shadow modifier alone gives its depth.
                Button(
                    onClick = onActiveRoadClick,
                    modifier = Modifier
                        .sizeIn(minHeight = 48.dp)
                        .weight(1f)
                        .then(MaterialTheme.colorScheme.shadowModifierForMapBtn),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.textButtonColors(
                        containerColor = MaterialTheme.colorScheme.surfaceContainerLowest.copy(
                            alpha = 0.85f
                        ),
                        contentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 1f)
                    ),
                    elevation = null,
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    // Long road names are cut to one line with an ellipsis. A null activeRoad
                    // shows the fixed placeholder text instead.
                    Text(
                        text = activeRoad?.fullName ?: "Активная дорога не выбрана",
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                Spacer(Modifier.width(PADDING_MEDIUM))
                // Menu closes the row at the end edge, mirroring Back at the start.
                Menu(
                    Modifier
                        .then(MaterialTheme.colorScheme.shadowModifierForMapBtn),
                    onMenuClick
                )
            }
        }
    }
}

@Preview
@Composable
private fun MapViewScreenPreview() {
    // The preview uses VIEW mode with a null roadObject, so only the controls and the sample road
    // name are rendered, not the marker.
    MapViewScreen(
        mode = MapMode.VIEW,
        activeRoad = RoadDomain(
            fullName = "Томск-Новосибирск"
        ),
        roadObject = null,
        onLayerClick = {},
        onZoomIn = {},
        onZoomOut = {},
        onFollowMeClick = {},
        onZoomToRoadClick = {},
        onActiveRoadClick = {},
        onMenuClick = {},
        onBackClick = {},
    )
}
