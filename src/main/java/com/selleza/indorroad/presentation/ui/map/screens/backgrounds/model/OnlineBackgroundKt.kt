/*
 * Converts between the screen's OnlineBackground and the core MapBackground.OnlineMapBackground by
 * copying each shared field by name, with no validation or change of values.
 */
@file:JvmName("OnlineBackgroundKt")

package com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model

import com.selleza.indorroad.core.model.MapBackground

/**
 * isSelected has no counterpart in the library model and is lost here. A round trip therefore
 * keeps selection only as far as it equals isActive.
 */
fun OnlineBackground.toLibModel() =
    MapBackground.OnlineMapBackground(
        isActive = isActive,
        background = background,
        tileSource = tileSource,
        link = link,
        layerName = layerName,
        version = version,
        srs = srs,
        style = style,
        extension = extension,
        size = size,
        minZoom = minZoom,
        maxZoom = maxZoom
    )

/**
 * Selection starts equal to isActive, so an active background loaded from the library shows as
 * selected.
 */
fun MapBackground.OnlineMapBackground.fromLibModel() =
    OnlineBackground(
        isActive = isActive,
        isSelected = isActive,
        background = background,
        tileSource = tileSource,
        link = link,
        layerName = layerName,
        version = version,
        srs = srs,
        style = style,
        extension = extension,
        size = size,
        minZoom = minZoom,
        maxZoom = maxZoom
    )
