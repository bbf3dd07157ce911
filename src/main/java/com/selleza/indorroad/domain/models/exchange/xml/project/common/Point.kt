/*
 * Describes one project point for XML exchange through kotlinx.serialization with xmlutil,
 * grouping its identity, version, kind and model coordinates.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.common

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
data class Point(
    val guid: Guid,
    val externalId: ExternalId,
    val kinds: Kinds = Kinds(),
    val modelPos: ModelPos,
    val version: Version,
) {
    @Serializable
    data class ModelPos(
        @XmlSerialName(value = "X")
        val x: Double,
        @XmlSerialName(value = "Y")
        val y: Double,
    )

    /**
     * With no value given, Kinds holds "Model", and Point uses that default whenever kinds is
     * omitted.
     */
    @Serializable
    data class Kinds(
        @XmlSerialName(value = "Value")
        val kinds: String = "Model",
    )
}
