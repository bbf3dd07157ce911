/*
 * Paints a shadow rectangle behind an element's content, the same size as the element and moved by
 * offsetX and offsetY. Composition holds a single Paint and a BlurMaskFilter keyed on the blur
 * radius in pixels, so a change of density or radius creates a new filter. Each draw reuses the
 * Paint, setting its filter and color before drawing. A positive shapeRadius gives rounded corners
 * with equal x and y radii; otherwise a plain rectangle is drawn.
 */
package com.selleza.indorroad.core.ui.modifiers

import android.graphics.BlurMaskFilter
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.customShadow(
    color: Color = Color.Black,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    shapeRadius: Dp = 0.dp,
) = composed {
    val paint = remember { Paint() }
    val blurRadiusPx = blurRadius.px(LocalDensity.current)

    // The key is the pixel value, so 8.dp yields a new filter when density changes from 2 to 3,
    // moving the radius from 16 to 24 px.
    val filter = remember(blurRadiusPx) {
        if (blurRadiusPx > 0f) BlurMaskFilter(blurRadiusPx, BlurMaskFilter.Blur.NORMAL) else null
    }

    drawBehind {
        drawIntoCanvas {
            it.apply {
                paint.asFrameworkPaint().apply {
                    // The mask filter is applied only for a positive radius. Without it the shadow
                    // has sharp edges.
                    maskFilter = filter
                    this.color = color.toArgb()
                }

                val left = offsetX.toPx()
                val top = offsetY.toPx()
                val right = size.width + left
                val bottom = size.height + top

                // A zero or negative shapeRadius falls through to the square-cornered drawRect.
                if (shapeRadius > 0.dp) {
                    drawRoundRect(
                        left = left,
                        top = top,
                        right = right,
                        bottom = bottom,
                        radiusX = shapeRadius.toPx(),
                        radiusY = shapeRadius.toPx(),
                        paint = paint,
                    )
                } else {
                    drawRect(
                        left = left,
                        top = top,
                        right = right,
                        bottom = bottom,
                        paint = paint,
                    )
                }
            }
        }
    }
}

private fun Dp.px(density: Density): Float = with(density) { this@px.toPx() }
