package com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe

import com.selleza.indorroad.domain.models.exchange.xml.project.common.ExternalId
import com.selleza.indorroad.domain.models.exchange.xml.project.common.GNSSPoints
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Guid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.MediaList
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Point
import com.selleza.indorroad.domain.models.exchange.xml.project.common.TraceGuid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.UpdateTsFld
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Version
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Root of the culvert structure. It has no fields besides the single nested Items holder, so the
 * list is always reached through two levels of items.
 */
@Serializable
data class Culvert(
    val items: Items
) {
    /**
     * Holds every culvert entry in one list, in input order. An empty list is allowed. The
     * duplicated name items at both levels is the path that serialization follows.
     */
    @Serializable
    data class Items(
        val items: List<Item>
    ) {
        /**
         * One culvert. Only the non-nullable parameters must be present when decoding. Each
         * nullable parameter may be absent as a whole wrapper, and every wrapper except ModeType
         * may also carry a null inner value. So callers must check both levels, for example
         * angle?.angle. right and left use the same PortalInfo type, and point1 and point2 are
         * separate optional Points.
         */
        @Serializable
        data class Item(
            val guid: Guid,
            val externalId: ExternalId,
            val traceGuid: TraceGuid,
            val geometryKinds: GeometryKinds,
            val angle: Angle?,
            val junctionGuid: JunctionGuid,
            val modeType: ModeType?,
            val tonnage: Tonnage?,
            val maintenancePositionKm: MaintenancePositionKm?,
            val maintenancePositionM: MaintenancePositionM?,
            val streamType: StreamType?,
            val isolationType: IsolationType?,
            val embankmentHeight: EmbankmentHeight?,
            val riverName: RiverName?,
            val inletPortal: InletPortal?,
            val note: Note?,
            val placement: Placement?,
            val slope: Slope?,
            val pipeNum: PipeNum?,
            val material: Material?,
            val crossection: Crossection?,
            val fullLength: FullLength?,
            val length: Length?,
            val spotCount: SpotCount?,
            val mainSegmentScheme: MainSegmentScheme?,
            val thickness: Thickness?,
            val diameter: Diameter?,
            val height: Height?,
            val linkLength: LinkLength?,
            val numberOfLinks: NumberOfLinks?,
            val gap: Gap?,
            val tallDiameter: TallDiameter?,
            val mainSegment: Segment,
            val segments: Segments?,
            val mediaList: MediaList?,
            val right: PortalInfo?,
            val left: PortalInfo?,
            val defects: Defects?,
            val gnssPoints: GNSSPoints?,
            val point1: Point?,
            val point2: Point?,
            val updateTsFld: UpdateTsFld?,
            val version: Version?
        ) {
            // Angle text with a trailing ".0" dropped, followed by the degree sign
            fun toDomainString(): String? {
                // Returns null when the wrapper is missing or holds a null value. Otherwise it
                // relies on Double.toString: 45.0 gives "45.0", which contains a dot, loses ".0"
                // and becomes "45". 12.5 stays "12.5". 1.0E10 stays "1.0E10" because it does not
                // end in ".0". Values without a dot, such as NaN or Infinity, take the else branch
                // unchanged. The fixed literal is then appended.
                return if (angle?.angle == null) null else "${
                    run {
                        if (angle?.angle.toString().contains(".")) {
                            angle?.angle.toString().removeSuffix(".0")
                        } else {
                            angle?.angle.toString()
                        }
                    }
                }ﾂｰ"
            }

            @Serializable
            data class Angle(
                @XmlSerialName("Value")
                val angle: Double?
            )

            @Serializable
            data class Crossection(
                @XmlSerialName("Value")
                val crossSection: String?
            )

            // Diameter, Height and TallDiameter are separate wrappers, so each one can be present
            // or absent independently of the others.
            @Serializable
            data class Diameter(
                @XmlSerialName("Value")
                val diameter: Double?
            )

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

            @Serializable
            data class GeometryKinds(
                @XmlSerialName("Value")
                val geometryKinds: String?
            )

            @Serializable
            data class InletPortal(
                @XmlSerialName("Value")
                val inletPortal: String?
            )

            @Serializable
            data class Height(
                @XmlSerialName("Value")
                val height: Double?
            )

            // Each value type is written as a "Value" element wrapping a single nullable value.
            @Serializable
            data class JunctionGuid(
                @XmlSerialName("Value")
                val junctionGuid: String?
            )

            @Serializable
            data class IsolationType(
                @XmlSerialName("Value")
                val isolationType: String?
            )

            @Serializable
            data class Length(
                @XmlSerialName("Value")
                val length: Double?
            )

            // Stores the whole-number part as Int. MaintenancePositionM below uses Double, so the
            // two parts have different numeric types and need separate handling when combined.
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

            // Unlike the other wrappers, the inner value is non-nullable. When a ModeType is
            // present, its "Value" must also be present or decoding of this wrapper fails. The
            // Item field itself can still be null.
            @Serializable
            data class ModeType(@XmlSerialName("Value") val modeType: String)

            @Serializable
            data class Note(@XmlSerialName("Value") val note: String?)

            @Serializable
            data class NumberOfLinks(@XmlSerialName("Value") val numberOfLinks: Int?)

            @Serializable
            data class RiverName(
                    @XmlSerialName("Value")
                    val riverName: String?
            )

            @Serializable
            data class Placement(
                    @XmlSerialName("Value")
                    val placement: String?
            )

            // PipeNum, SpotCount and NumberOfLinks are the whole-number counters in this model and
            // decode as Int. Input with a fractional part will not fit them.
            @Serializable
            data class PipeNum(
                    @XmlSerialName("Value")
                    val pipeNum: Int?
            )

            // Each wrapper holds one optional value written as a "Value" element.
            @Serializable
            data class Slope(
                @XmlSerialName("Value")
                val slope: Double?
            )

            // An optional Int count with no range check. Zero or negative input is kept as given.
            @Serializable
            data class SpotCount(
                @XmlSerialName("Value")
                val spotCount: Int?
            )

            @Serializable
            data class StreamType(
                @XmlSerialName("Value")
                val streamType: String?
            )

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

            // The last wrapper in Item. It follows the same one-value pattern as Diameter, with
            // its own independent nullable Double.
            @Serializable
            data class TallDiameter(
                @XmlSerialName("Value")
                val tallDiameter: Double?
            )
        }
    }
}
