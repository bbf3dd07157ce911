/*
 * Draws the control overlay for the road-axis map mode: a back button at the top-left, a save
 * button at the top-right and a zoom-in/zoom-out pair at the right edge. The composable holds no
 * state. Each button passes its click to a lambda from the caller, so the caller owns all map
 * behaviour. The preview passes no-op lambdas.
 */
package com.selleza.indorroad.presentation.ui.map.mode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.presentation.ui.map.buttons.Back
import com.selleza.indorroad.presentation.ui.map.buttons.Save
import com.selleza.indorroad.presentation.ui.map.buttons.ZoomIn
import com.selleza.indorroad.presentation.ui.map.buttons.ZoomOut

@Composable
fun RoadAxisMapViewScreen(
    modifier: Modifier = Modifier,
    onSave: () -> Unit,
    onZoomIn: () -> Unit,
    onZoomOut: () -> Unit,
    onBackClick: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ){
        // Back is placed by the Box's own alignment, apart from the Column's layout.
        Back(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(PADDING_BIG),
            onClick = onBackClick
        )
        Column(
            modifier = Modifier
                .padding(PADDING_BIG)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.End
        ) {
            Save(
                onClick = onSave,
            )

            // weight(1f) gives this column all height left between Save and the trailing spacer,
            // so Save stays at the top and the zoom pair is centred in that span. The outer
            // column's End alignment keeps the pair at the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                ZoomIn(
                    onClick = onZoomIn,
                )

                Spacer(
                    modifier = Modifier
                        .height(
                            PADDING_BIG
                        )
                )

                ZoomOut(
                    onClick = onZoomOut,
                )
            }

            // This spacer holds a PADDING_BIG gap below the weighted column, so the zoom pair's
            // centre sits half that height above the middle of the padded area.
            Spacer(
                modifier = Modifier
                    .height(
                        PADDING_BIG
                    )
            )
        }
    }

}

@Preview
@Composable
private fun MapViewScreenPreview() {
    RoadAxisMapViewScreen(
        onSave = {},
        onZoomIn = {},
        onZoomOut = {},
        onBackClick = {}
    )
}
