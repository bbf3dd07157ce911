/*
 * Describes distance marks for the XML project exchange as kotlinx serialization classes that are
 * read and written through xmlutil. A DistanceMark holds one Items wrapper, which holds the list
 * of Item records, so the list sits two levels below the root. Each Item requires its identifiers
 * and carries every other attribute as a nullable, one-value wrapper class.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.facilities.distacemark

import com.selleza.indorroad.domain.models.exchange.xml.project.common.ExternalId
import com.selleza.indorroad.domain.models.exchange.xml.project.common.GNSSPoints
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Guid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.MediaList
import com.selleza.indorroad.domain.models.exchange.xml.project.common.TraceGuid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.UpdateTsFld
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Version

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
data class DistanceMark(
    val items: Items
) {
    @Serializable
    data class Items(
        val items: List<Item>
    ) {
        /**
         * Only guid, externalId and traceGuid are non-null here; every other field may be null.
         */
        @Serializable
        data class Item(
            val guid: Guid,
            val externalId: ExternalId,
            val traceGuid: TraceGuid,
            val kmValue: KmValue?,
            val kmValueBack: KmValueBack?,
            val placement: Placement?,
            val edgeDistance: EdgeDistance?,
            val height: Height?,
            val locationType: LocationType?,
            val gnssPoints: GNSSPoints?,
            val mediaList: MediaList?,
            val updateTsFld: UpdateTsFld?,
            val version: Version?
        ) {
            /**
             * Each wrapper below serializes its single property under the name Value rather than
             * under the Kotlin property name.
             */
            @Serializable
            data class KmValue(
                @XmlSerialName("Value")
                val kmValue: Int
            )

            @Serializable
            data class KmValueBack(
                @XmlSerialName("Value")
                val kmValueBack: Int
            )

            @Serializable
            data class Placement(
                @XmlSerialName("Value")
                val placement: String
            )

            /**
             * EdgeDistance and Height hold Double, while KmValue and KmValueBack hold Int.
             */
            @Serializable
            data class EdgeDistance(
                @XmlSerialName("Value")
                val edgeDistance: Double
            )

            @Serializable
            data class Height(
                @XmlSerialName("Value")
                val height: Double
            )

            /**
             * Placement and LocationType keep their values as plain strings, and no set of allowed
             * values is checked in this class.
             */
            @Serializable
            data class LocationType(
                @XmlSerialName("Value")
                val locationType: String
            )
        }
    }
}
