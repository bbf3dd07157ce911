/*
 * Parses the KML document at the given URI into its placemarks through the file provider, passing
 * on whether multi-geometries are flattened, which is off by default.
 */
package com.selleza.indorroad.domain.usecases.kml

import android.net.Uri
import com.selleza.indorroad.domain.kml.KmlFileProvider
import org.osmdroid.bonuspack.kml.KmlPlacemark

class GetKmlDocumentContentUseCase(
    private val kmlFileProvider: KmlFileProvider
) {
    operator fun invoke(
        kmlDocumentUri: Uri,
        flatMultiGeometry: Boolean = false
    ): List<KmlPlacemark> = kmlFileProvider.parseFile(
        uri = kmlDocumentUri,
        flatMultiGeometry = flatMultiGeometry
    )
}
