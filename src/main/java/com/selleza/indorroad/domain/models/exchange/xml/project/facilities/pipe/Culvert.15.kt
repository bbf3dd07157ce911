package com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Fields are private, so these classes only carry data through XML serialization; the nesting
 * follows the element tree Culvert, Items, Item.
 */
@Serializable
class Culvert(
    @XmlElement
    private val items: Items
) {
    /**
     * Holds exactly one Item, so each culvert writes a single item element.
     */
    @Serializable
    class Items(
        @XmlElement
        private val item: Item
    ) {
        /**
         * All four holders are required, though the number inside each may be null.
         */
        @Serializable
        class Item(
            @XmlElement
            private val tonnage: Tonnage,
            @XmlElement
            private val thickness: Thickness,
            @XmlElement
            private val diameter: Diameter,
            @XmlElement
            private val tallDiameter: TallDiameter
        ) {
            // Each holder keeps its number under the name "Value".
            @Serializable
            data class Tonnage(
                @XmlSerialName("Value")
                val tonnage: Double?
            )

            @Serializable
            data class Thickness(
                @XmlSerialName("Value")
                val thickness: Double?
            )

            @Serializable
            data class TallDiameter(
                @XmlSerialName("Value")
                val tallDiameter: Double?
            )
        }
    }
}
