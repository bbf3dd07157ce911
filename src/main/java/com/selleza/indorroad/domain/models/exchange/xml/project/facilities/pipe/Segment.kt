/*
 * Describes one pipe segment for reading and writing XML with kotlinx.serialization and xmlutil.
 * Segment holds one wrapper per property, and each wrapper carries a single value serialized under
 * the name Value, so each property becomes its own nested element holding that value. Only the
 * external identifier is required at both levels; every other wrapper, and the value inside it,
 * may be null.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Declaration order sets the order in which the serializer writes these child elements; SpotCount
 * and NumberOfLinks carry whole numbers, while the measures carry Double.
 */
@Serializable
data class Segment(
    val material: Material?,
    val crossSection: SectionType?,
    val spotCount: SpotCount?,
    val length: Length?,
    val thickness: Thickness?,
    val diameter: Diameter?,
    val height: Height?,
    val linkLength: LinkLength?,
    val numberOfLinks: NumberOfLinks?,
    val gap: Gap?,
    val tallDiameter: TallDiameter?,
    val scheme: Scheme?,
    val basisType: BasisType?,
    val basisMaterial: BasisMaterial?,
    val basisDepth: BasisDepth?,
    val baseType: BaseType?,
    val earthType: EarthType?,
    val bottomFortification: BottomFortification?,
    val externalId: ExternalId,
) {
    /**
     * Each wrapper below follows one pattern: the inner property is renamed to Value, so its
     * Kotlin name never reaches the XML and can change without altering the format.
     */
    @Serializable
    data class Material(
        @XmlSerialName("Value")
        val material: String?
    )

    @Serializable
    data class SectionType(
        @XmlSerialName("Value")
        val sectionType: String?
    )

    @Serializable
    data class SpotCount(
        @XmlSerialName("Value")
        val spotCount: Int?
    )

    @Serializable
    data class Length(
        @XmlSerialName("Value")
        val length: Double?
    )

    @Serializable
    data class Thickness(
        @XmlSerialName("Value")
        val thickness: Double?
    )

    @Serializable
    data class Diameter(
        @XmlSerialName("Value")
        val diameter: Double?
    )

    @Serializable
    data class Height(
        @XmlSerialName("Value")
        val height: Double?
    )

    @Serializable
    data class LinkLength(
        @XmlSerialName("Value")
        val linkLength: Double?
    )

    @Serializable
    data class NumberOfLinks(
        @XmlSerialName("Value")
        val numberOfLinks: Int?
    )

    @Serializable
    data class Gap(
        @XmlSerialName("Value")
        val gap: Double?
    )

    @Serializable
    data class TallDiameter(
        @XmlSerialName("Value")
        val tallDiameter: Double?
    )

    @Serializable
    data class Scheme(
        @XmlSerialName("Value")
        val scheme: String?
    )

    /**
     * The basis, base, earth and bottom-fortification wrappers prefix their property with segment,
     * and the Value annotation keeps that prefix out of the XML.
     */
    @Serializable
    data class BasisType(
        @XmlSerialName("Value")
        val segmentBasisType: String?
    )

    @Serializable
    data class BasisMaterial(
        @XmlSerialName("Value")
        val segmentBasisMaterial: String?
    )

    @Serializable
    data class BasisDepth(
        @XmlSerialName("Value")
        val segmentBasisDepth: Double?
    )

    @Serializable
    data class BaseType(
        @XmlSerialName("Value")
        val segmentBaseType: String?
    )

    @Serializable
    data class EarthType(
        @XmlSerialName("Value")
        val segmentEarthType: String?
    )

    @Serializable
    data class BottomFortification(
        @XmlSerialName("Value")
        val segmentBottomFortification: String?
    )

    /**
     * This is the only wrapper whose value is a non-null String, so a Segment cannot be built
     * without an identifier string.
     */
    @Serializable
    data class ExternalId(
        @XmlSerialName("Value")
        val externalId: String
    )

}
