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
 * Root of the culvert exchange data. The single child element is named "Items" with an empty
 * namespace and prefix, so it is written unqualified.
 */
@Serializable
data class Culvert(
    @XmlSerialName("Items", "", "")
    val items: Items,
) {
    /**
     * Each list entry is written as its own "Item" element with no namespace.
     */
    @Serializable
    data class Items(
        @XmlSerialName("Item", "", "")
        val item: List<Item>,
    ) {
        /**
         * Both portals share PortalInfo, and both points share Point. Only the explicit element
         * names ("RightPortal"/"LeftPortal", "Point1"/"Point2") tell them apart, so renaming one
         * breaks the exchange format. Nullable properties may be absent. Guid, externalId,
         * traceGuid, geometryKinds, junctionGuid and mainSegment may not.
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
            @XmlSerialName("MainSegment")
            val mainSegment: Segment,
            val segments: Segments?,
            val mediaList: MediaList?,
            @XmlSerialName("RightPortal")
            val right: PortalInfo?,
            @XmlSerialName("LeftPortal")
            val left: PortalInfo?,
            val defects: Defects?,
            val gnssPoints: GNSSPoints?,
            @XmlSerialName("Point1")
            val point1: Point?,
            @XmlSerialName("Point2")
            val point2: Point?,
            val updateTsFld: UpdateTsFld?,
            val version: Version?,
        )
    }
}
