package com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
data class Culvert(
    val items: Items
) {
    @Serializable
    data class Items(
        val item: List<Item>
    ) {
        /**
         * Both properties are private but still read and written, because kotlinx serialization
         * covers every constructor property regardless of visibility.
         */
        @Serializable
        data class Item(
            private val maintenancePositionM: MaintenancePositionM,
            private val material: Material,
        ) {
            /**
             * Wraps the distance so its number comes from a node named Value.
             */
            @Serializable
            data class MaintenancePositionM(
                @XmlSerialName("Value")
                val maintenancePositionM: Double?
            )

            @Serializable
            data class Material(
                @XmlSerialName("Value")
                val material: String?
            )

            @Serializable
            data class MediaFolder(
                @XmlSerialName("Value")
                val mediaFolder: String?
            )
        }
    }
}
