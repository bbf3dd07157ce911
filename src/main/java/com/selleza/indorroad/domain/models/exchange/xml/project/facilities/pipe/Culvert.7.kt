package com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Every level defaults to a non-null empty instance, so a new Culvert starts with an empty item
 * list rather than null.
 */
@Serializable
data class Culvert(
    val items: Items? = Items(),
) {
    @Serializable
    data class Items(
        val item: MutableList<Item?>? = mutableListOf(),
    ) {
        @Serializable
        data class Item(
            val embankmentHeight: EmbankmentHeight? = EmbankmentHeight(null),
            val fullLength: FullLength? = FullLength(null),
            val length: Length? = Length(),
            val height: Height? = Height(),
            val gap: Gap? = Gap(null),
        ) {
            /**
             * The number is wrapped so it is read and written under the name "Value"; the default
             * wrapper exists but holds null.
             */
            @Serializable
            data class EmbankmentHeight(
                @XmlSerialName("Value")
                val embankmentHeight: Double?,
            )

            @Serializable
            data class FullLength(
                @XmlSerialName("Value")
                val fullLength: Double?,
            )

            @Serializable
            data class Gap(
                @XmlSerialName("Value")
                val gap: Double?,
            )
        }
    }
}
