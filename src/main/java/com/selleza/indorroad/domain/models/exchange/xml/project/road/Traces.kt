/*
 * Kotlin-serializable data model for a road project's traces, mapped to and from XML through
 * xmlutil annotations. Traces wraps a list of Trace entries. Each Trace carries common
 * identifiers, a Content block that refers to an axis with chainage settings, and a Kind null
 * flag. Nested Attributes and Shape types describe indexed attribute items and MZ polylines, whose
 * part and point counts default to the sizes of their lists.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.road

import com.selleza.indorroad.domain.models.exchange.xml.project.common.ExternalId
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Guid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Name
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Version
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
data class Traces(
    val traceList: List<Trace>,
) {
    /**
     * guid, externalId, name and content have no defaults, so a Trace must supply them. version is
     * nullable but also has no default.
     */
    @Serializable
    data class Trace(
        val guid: Guid,
        val externalId: ExternalId,
        val name: Name,
        val content: Content,
        val kind: Kind = Kind(),
        val version: Version?,
    ) {
        @Serializable
        data class Attributes(
            val count: Count,
            val item: List<Item> = listOf(),
        ) {
            @Serializable
            data class Count(
                @XmlSerialName("Value")
                val count: Int,
            )

            @Serializable
            data class Item(
                @XmlSerialName("Index")
                val index: Int,
                val name: Name,
                val type: Type,
                val default: Default?
            ) {
                @Serializable
                data class Default(
                    val value: Value
                ) {
                    @Serializable
                    data class Value(
                        val value: String
                    )
                }

                @Serializable
                data class Type(
                    @XmlSerialName("Value")
                    val type: String
                )
            }
        }

        @Serializable
        data class Content(
            val guid: Guid?,
            val externalId: ExternalId?,
            val axis: Axis?,
            val version: Version?
        ) {
            @Serializable
            data class Axis(
                val guid: Guid?,
                val externalId: ExternalId?,
                val kind: com.selleza.indorroad.domain.models.exchange.xml.project.common.Kind?,
                val chainage: Chainage?
            ) {
                @Serializable
                data class Chainage(
                    val element: Element = Element(),
                ) {
                    @Serializable
                    data class Element(
                        val picketLength: PicketLength = PicketLength(),
                    ) {
                        @Serializable
                        data class PicketLength(
                            @XmlSerialName("Value")
                            val picketLength: Int = 0
                        )
                    }
                }

                @Serializable
                data class Shape(
                    @XmlSerialName("Polyline_MZ")
                    val polyline: List<Polyline> = listOf(Polyline()),
                ) {
                    @Serializable
                    data class Polyline(
                        @XmlElement(true)
                        val pointNumber: List<Part>? = null,
                        @XmlSerialName("PartNumber")
                        val partNumber: Int = pointNumber?.size ?: 0,
                    ) {
                        @Serializable
                        data class Part(
                            val point: List<Point> = listOf(),
                            @XmlSerialName("PointNumber")
                            val pointNumber: Int = point.size,
                        ) {
                            @Serializable
                            data class Point(
                                @XmlSerialName("X")
                                val x: String,
                                @XmlSerialName("Y")
                                val y: String,
                                @XmlSerialName("Z")
                                val z: String,
                                @XmlSerialName("M")
                                val m: String,
                            )
                        }
                    }
                }
            }
        }

        @Serializable
        data class Kind(
            @XmlSerialName("IsNull")
            val kind: Boolean = true,
        )
    }
}
