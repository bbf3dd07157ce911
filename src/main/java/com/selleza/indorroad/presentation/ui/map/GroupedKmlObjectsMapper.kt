/*
 * Turns a KML set into its placemarks, each tagged with the set's color, by loading the document
 * at the set's file URI.
 */
package com.selleza.indorroad.presentation.ui.map

import android.net.Uri
import com.selleza.indorroad.domain.models.kml.KmlSetDomain
import com.selleza.indorroad.presentation.ui.map.kml.utils.KmlPlacemarkWithColor

internal class GroupedKmlObjectsMapper(
    private val model: MapViewModel,
) : Function1<KmlSetDomain, List<KmlPlacemarkWithColor>> {
    override fun invoke(kmlSet: KmlSetDomain) = model
        .getKmlDocumentContentUseCase(Uri.parse(kmlSet.fileUri), true)
        .map { KmlPlacemarkWithColor(kmlSet.colorInt, it) }
}
