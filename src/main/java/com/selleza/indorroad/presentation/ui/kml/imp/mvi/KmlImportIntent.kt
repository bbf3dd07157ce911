/*
 * The actions the KML import screen handles: naming the set, going back, changing placemark
 * selection singly, per geometry or all at once, saving, and loading a file by URI and name.
 */
package com.selleza.indorroad.presentation.ui.kml.imp.mvi

import android.net.Uri

import org.osmdroid.bonuspack.kml.KmlGeometry
import org.osmdroid.bonuspack.kml.KmlPlacemark

sealed class KmlImportIntent {
    class SetName(val name: String) : KmlImportIntent()
    data object BackClick : KmlImportIntent()
    data object ChangeAllPlacemarksSelect : KmlImportIntent()
    class ChangePlacemarkSelect(val placemark: KmlPlacemark) : KmlImportIntent()
    class ChangeGeometryPlacemarksSelect(val geometry: KmlGeometry) : KmlImportIntent()
    data object SaveClick : KmlImportIntent()
    class SaveKmlSet(
        val colors: List<Int>
    ) : KmlImportIntent()
    class LoadFileData(val uri: Uri, val fileName: String) : KmlImportIntent()
}
