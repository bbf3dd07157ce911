/*
 * Models a pipe portal for XML exchange as thirteen optional properties. Each property is a small
 * nested wrapper class holding a single value. Five wrappers hold text (material, three
 * consolidations, type) and eight hold Double measurements. The classes contain no logic, and
 * kotlinx.serialization with xmlutil generates their reading and writing from the annotations.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Every property and every wrapped value is nullable, so a portal can carry any subset of details:
 * a detail may be a null wrapper or a wrapper holding null.
 */
@Serializable
data class PortalInfo(
    val material: Material?,
    val portalConoslidation: PortalConoslidation?,
    val slopeConsolidation: SlopeConsolidation?,
    val pipeBedConsolidation: PipeBedConsolidation?,
    val portalType: PortalType?,
    val portalWidth: PortalWidth?,
    val heightPortal: HeightPortal?,
    val portalThickness: PortalThickness?,
    val heightBeforeHole: HeightBeforeHole?,
    val openersThickness: OpenersThickness?,
    val portalTrumpetDepth: PortalTrumpetDepth?,
    val portalTrumpetWidth: PortalTrumpetWidth?,
    val sideThickness: SideThickness?
) {
    /**
     * XmlSerialName gives every wrapper's value the serialized name Value, whatever the Kotlin
     * property is called.
     */
    @Serializable
    data class Material(
        @XmlSerialName("Value")
        val material: String?
    )

    @Serializable
    data class PortalConoslidation(
        @XmlSerialName("Value")
        val portalConoslidation: String?

    )

    @Serializable
    data class SlopeConsolidation(
        @XmlSerialName("Value")
        val slopeConsolidation: String?
    )

    @Serializable
    data class PipeBedConsolidation(
        @XmlSerialName("Value")
        val pipeBedConsolidation: String?
    )

    @Serializable
    data class PortalType(
        @XmlSerialName("Value")
        val type: String?
    )

    /**
     * From here on the wrappers hold a Double, so their serialized text must parse as a number.
     */
    @Serializable
    data class PortalWidth(
        @XmlSerialName("Value")
        val portalWidth: Double?
    )

    @Serializable
    data class HeightPortal(
        @XmlSerialName("Value")
        val heightPortal: Double?
    )

    @Serializable
    data class PortalThickness(
        @XmlSerialName("Value")
        val portalThickness: Double?
    )

    @Serializable
    data class HeightBeforeHole(
        @XmlSerialName("Value")
        val heightBeforeHole: Double?
    )

    @Serializable
    data class OpenersThickness(
        @XmlSerialName("Value")
        val openersThickness: Double?
    )

    @Serializable
    data class PortalTrumpetDepth(
        @XmlSerialName("Value")
        val portalTrumpetDepth: Double?
    )

    @Serializable
    data class PortalTrumpetWidth(
        @XmlSerialName("Value")
        val portalTrumpetWidth: Double?
    )

    @Serializable
    data class SideThickness(
        @XmlSerialName("Value")
        val sideThickness: Double?
    )

}
