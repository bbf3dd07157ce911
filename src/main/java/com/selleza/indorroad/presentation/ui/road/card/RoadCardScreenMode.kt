/*
 * Three modes of the road card screen: creating, viewing or editing a road.
 */
package com.selleza.indorroad.presentation.ui.road.card

enum class RoadCardScreenMode {
    New,
    Read,
    Edit
}
