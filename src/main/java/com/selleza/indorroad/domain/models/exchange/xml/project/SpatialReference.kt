/*
 * Describes a geographic coordinate reference for XML project exchange, where every field has a
 * default, so a no-argument instance serializes a complete TGeoCoordsProjection on the WGS84
 * datum.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project

import com.selleza.indorroad.domain.models.exchange.xml.project.common.Kind
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Name
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Inside this body, SpatialReference resolves to the nested class, so the default builds the inner
 * element instead of recursing into itself.
 */
@Serializable
data class SpatialReference(
    @XmlSerialName("SpatialReference")
    val spatialReference: SpatialReference = SpatialReference()
) {
    @Serializable
    data class SpatialReference(
        val name: Name = Name("TGeoCoordsProjection"),
        val datum: Datum = Datum()
    ) {
        /**
         * The ellipsoid axes are kept as strings and written exactly as given.
         */
        @Serializable
        data class Datum(
            val ellipsoid: Ellipsoid = Ellipsoid(),
            val kind: Kind = Kind("WGS84")
        ) {
            // Semi-axes of the WGS84 ellipsoid in metres
            @Serializable
            data class Ellipsoid(
                @XmlSerialName("A")
                val a: String = "6378137",
                @XmlSerialName("B")
                val b: String = "6356752.3142451",
            )
        }
    }
}
