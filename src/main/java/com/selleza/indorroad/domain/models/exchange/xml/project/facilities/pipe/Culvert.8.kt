package com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlChildrenName
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Written under the XML name Pipe rather than Culvert, so renaming the class leaves the exchange
 * format unchanged.
 */
@Serializable
@XmlSerialName("Pipe")
data class Culvert(

    @XmlElement(true)
    @XmlSerialName("Items")
    @XmlChildrenName("PipeItem")
    val items: Items?,
) {
    @Serializable
    data class Items(
        @XmlElement(true)
        @XmlSerialName("PipeItem")
        val item: List<Item>,
    ) {
        @Serializable
        data class Item(
            @XmlSerialName("GeometryKinds")
            val geometryKinds: GeometryKinds,

            @XmlSerialName("InletPortal")
            val inletPortal: InletPortal,

            @XmlSerialName("Height")
            val height: Height?,

        ) {
            /**
             * Value is a primitive without XmlElement, so xmlutil writes it as an attribute of
             * GeometryKinds, not as a child element.
             */
            @Serializable
            data class GeometryKinds(
                @XmlSerialName("Value")
                val geometryKinds: String?
            )

            @Serializable
            data class InletPortal(
                @XmlSerialName("Value")
                val inletPortal: String?
            )

            /**
             * Value is read as a Double attribute.
             */
            @Serializable
            data class Height(
                @XmlSerialName("Value")
                val height: Double?
            )
        }
    }
}
