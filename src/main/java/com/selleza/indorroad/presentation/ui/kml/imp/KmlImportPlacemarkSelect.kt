/*
 * Checkbox change handler bound to one placemark; it reports that placemark to the callback and
 * ignores the checked value.
 */
package com.selleza.indorroad.presentation.ui.kml.imp

import org.osmdroid.bonuspack.kml.KmlPlacemark

internal class KmlImportPlacemarkSelect(
    private val onPlacemarkSelectChange: (KmlPlacemark) -> Unit,
    private val placemark: KmlPlacemark,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onPlacemarkSelectChange(placemark)
    }
}
