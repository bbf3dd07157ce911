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

/**
 * Root of the culvert exchange data. Each level of nesting becomes one level of the serialized
 * tree, so renaming or flattening a property changes the expected structure.
 */
@Serializable
data class Culvert(
    val items: Items
) {
    /**
     * Entries are kept in a List, so order and duplicates survive a round trip. An empty list is
     * valid.
     */
    @Serializable
    data class Items(
        val items: List<Item>
    ) {
        /**
         * One culvert. The six non-null properties, including mainSegment, have no defaults, so
         * decoding fails when any is missing. Being data classes, two items with equal fields
         * compare equal.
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
        )
    }
}
