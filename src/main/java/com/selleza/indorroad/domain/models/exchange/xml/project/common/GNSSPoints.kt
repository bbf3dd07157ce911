/*
 * Models a collection of GNSS points for XML exchange with kotlinx.serialization and xmlutil.
 * GNSSPoints holds an optional Points, which holds a list of Point entries, and each Point
 * property is its own one-field class. Most of those fields are serialized under the name "Value".
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.common

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
data class GNSSPoints(
    val points: Points?,
) {

    @Serializable
    data class Points(
        val points: List<Point> = listOf(),
    ) {


        @Serializable
        data class Point(
            val kinds: Kinds = Kinds(),
            val modelPos: ModelPos?,
            val altitude: Altitude?,
            val name: Name?,
            val pointType: PointType?,
            val externalId: ExternalId?,
        ) {
            @Serializable
            data class PointType(
                @XmlSerialName(value = "Value") val pointType: String,
            )

            @Serializable
            data class Name(
                @XmlSerialName(value = "Value") val name: String,
            )

            @Serializable
            data class ModelPos(
                @XmlSerialName(value = "X") val x: Double,
                @XmlSerialName(value = "Y") val y: Double,
            )

            @Serializable
            data class Altitude(
                @XmlSerialName(value = "Value") val alitude: Double,
            )

            @Serializable
            data class Kinds(
                @XmlSerialName(value = "Value") val kinds: String = "Model",
            )

            @Serializable
            data class ExternalId(
                @XmlSerialName(value = "Value") val externalId: String,
            )
        }

    }
}
