package com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
class Culvert {

    @Serializable
    class Items {

        /**
         * Each field has its own wrapper class, so the XML gives every field a child element
         * holding its value.
         */
        @Serializable
        data class Item(
            val maintenancePositionKm: MaintenancePositionKm,
            val length: Length,
            val mainSegmentScheme: MainSegmentScheme,
            val linkLength: LinkLength
        ) {

            @Serializable
            data class MaintenancePositionKm(
                @XmlSerialName("Value") val maintenancePositionKm: Int?
            )

            @Serializable
            data class MainSegmentScheme(
                @XmlSerialName("Value") val mainSegmentScheme: String?
            )

            @Serializable
            data class LinkLength(
                @XmlSerialName("Value") val linkLength: Double?
            )
        }
    }
}
