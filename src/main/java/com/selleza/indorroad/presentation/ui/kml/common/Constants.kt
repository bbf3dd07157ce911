/*
 * Groups two Double constants for the KML package under one object.
 */
package com.selleza.indorroad.presentation.ui.kml.common

object Constants {
    const val FILE_SIZE_RESTRICTION = 1.5
    const val AVAILABLE_MEMORY = 1.0
}
