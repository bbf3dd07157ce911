package com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Description and Items are written as child elements in the Cd 2.3.0 namespace with an empty
 * prefix, so they use the default namespace.
 */
@Serializable
data class Culvert(
    @XmlElement
    @XmlSerialName("Description",
    "http://icc.ru/schemas/2.3.0/Cd",
    "")
    private val description: String?,
    @XmlElement
    @XmlSerialName("Items",
    "http://icc.ru/schemas/2.3.0/Cd",
    "")
    private val items: Items?
) {

    /**
     * Items holds exactly one Item, not a list.
     */
    @Serializable
    data class Items(val item: Item) {

        /**
         * Every wrapper here is non-null, so each must be present; only the inner Value may be
         * null.
         */
        @Serializable
        data class Item(
            private val band: Band,
            private val diameter: Diameter,
            private val height: Height,
            private val length: Length,
            private val pipe: Pipe,
            private val rigidParts: RigidParts,
            private val section: Section,
            private val span: Span,
            private val streamType: StreamType,
            private val angle: Angle,
            private val material: Material,
            private val slope: Slope,
            private val spotCount: SpotCount,
        ) {

            // Each wrapper holds one optional value written as a "Value" element.
            @Serializable
            data class Slope(
                @XmlSerialName("Value")
                val slope: Double?
            )

            @Serializable
            data class SpotCount(
                @XmlSerialName("Value")
                val spotCount: Int?
            )

            @Serializable
            data class StreamType(
                @XmlSerialName("Value")
                val streamType: String?
            )
        }
    }
}
