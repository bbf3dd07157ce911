/*
 * Draws a solid or blurred copy of the element's bounds behind its content, shifted by the given
 * offsets, to act as a drop shadow. Composition keeps one Paint per modified element and rebuilds
 * the blur filter only when the radius in pixels changes. Each draw pass then sets that Paint's
 * filter and color and paints a plain or rounded rectangle with it.
 */
package com.selleza.indorroad.core.ui.components.util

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

fun Modifier.shadowCustom(
    color: Color = Color.Black,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    shapeRadius: Dp = 0.dp
) = composed {
    val paint = remember { Paint() }
    // The radius is converted here, during composition, because the draw block takes its density
    // from its own scope rather than from LocalDensity.
    val blurRadiusPx = blurRadius.px(LocalDensity.current)

    val filter = remember(blurRadiusPx) {
        if (blurRadiusPx > 0f) BlurMaskFilter(blurRadiusPx, BlurMaskFilter.Blur.NORMAL) else null
    }
    drawBehind {
        drawIntoCanvas {
            it.apply {
                paint.asFrameworkPaint().apply {
                    maskFilter = if (blurRadius != 0.dp) filter else null
                    this.color = color.toArgb()
                }
                val left = offsetX.toPx()
                val top = offsetY.toPx()
                // The rectangle keeps the element's size and only moves: a 100 by 40 px element
                // with offsetX 4.dp at density 2 spans 8 to 108 horizontally.
                val right = size.width + left
                val bottom = size.height + top

                if (shapeRadius > 0.dp)
                    drawRoundRect(
                        left = left,
                        top = top,
                        right = right,
                        bottom = bottom,
                        radiusX = shapeRadius.toPx(),
                        radiusY = shapeRadius.toPx(),
                        paint = paint
                    )
                else
                    drawRect(
                        left = left,
                        top = top,
                        right = right,
                        bottom = bottom,
                        paint = paint
                    )
            }
        }
    }
}

private fun Dp.px(density: Density): Float = with(density) { this@px.toPx() }
