/*
 * Compares two online backgrounds field by field for change detection.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.OnlineBackground

/**
 * Two nulls count as equal, and null against a non-null value does not.
 */
fun OnlineBackground?.isCopyOf(other: OnlineBackground?) = when {
    this == null -> other == null
    other == null -> false
    else -> this === other ||
            (this.isActive == other.isActive
                    && this.background == other.background
                    && this.tileSource == other.tileSource)
            && this.link == other.link
            && this.layerName == other.layerName
            && this.version == other.version
            && this.srs == other.srs
            && this.style == other.style
            && this.extension == other.extension
            && this.size == other.size
            && this.minZoom == other.minZoom
            && this.maxZoom == other.maxZoom
}
