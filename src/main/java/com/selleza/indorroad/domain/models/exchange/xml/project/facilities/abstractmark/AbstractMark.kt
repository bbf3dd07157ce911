/*
 * Describes one XML structure for kotlinx serialization through the xmlutil format: an
 * AbstractMark holds an Items wrapper, and that wrapper holds the list of Item entries. Each Item
 * nests its own small value classes, and the whole tree is decoded or encoded as a single unit.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.facilities.abstractmark

import com.selleza.indorroad.domain.models.exchange.xml.project.common.ExternalId
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Guid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.MediaList
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Name
import com.selleza.indorroad.domain.models.exchange.xml.project.common.TraceGuid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.UpdateTsFld
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Version
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
data class AbstractMark(
    val items: Items,
) {

    /**
     * A separate class wraps the list, so the items are nested one level below AbstractMark.
     */
    @Serializable
    data class Items(
        val items: List<Item>,
    ) {

        /**
         * Name, guid, externalId and traceGuid are non-null, while the nullable fields may be
         * absent.
         */
        @Serializable
        data class Item(
            val name: Name,
            val description: Description?,
            val latitude: Latitude?,
            val longitude: Longitude?,
            val guid: Guid,
            val externalId: ExternalId,
            val traceGuid: TraceGuid,
            val mediaList: MediaList?,
            val updateTsFld: UpdateTsFld?,
            val version: Version?,
        ) {

            /**
             * Wraps the text under the serial name Value.
             */
            @Serializable
            data class Description(
                @XmlSerialName("Value")
                val description: String,
            )

            /**
             * Latitude and Longitude each carry a Double under the name Value, so non-numeric text
             * fails to decode.
             */
            @Serializable
            data class Latitude(
                @XmlSerialName("Value")
                val description: Double,
            )

            @Serializable
            data class Longitude(
                @XmlSerialName("Value")
                val description: Double,
            )
        }
    }
}
