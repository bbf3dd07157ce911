/*
 * Names the two portal ends and gives each a display label, its mirror side and the matching
 * PipePart.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.controllers

import com.selleza.indorroad.core.model.PipePart

enum class PortalSide(val sideName: String) {
    LEFT("Левый"),
    RIGHT("Правый");

    val opposite: PortalSide
        get() {
            return when (this) {
                LEFT -> RIGHT
                RIGHT -> LEFT
            }
        }

    fun toPipePart(): PipePart {
        // Any side other than LEFT maps to RIGHT_PORTAL.
        return if (this == LEFT) {
            PipePart.LEFT_PORTAL
        } else PipePart.RIGHT_PORTAL
    }
}
