package com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe

import com.selleza.indorroad.domain.models.exchange.xml.project.common.ExternalId
import com.selleza.indorroad.domain.models.exchange.xml.project.common.GNSSPoints
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Guid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.MediaList
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Point
import com.selleza.indorroad.domain.models.exchange.xml.project.common.TraceGuid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.UpdateTsFld
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Version
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The Items holder and its Item data model, which gathers the culvert's attributes.
@Serializable
class Culvert() {
    /**
     * Items declares no properties of its own here and serves as the enclosing scope for Item.
     * Item's default serial descriptor name is its fully qualified name, which includes
     * Culvert.Items, so moving the class changes that name.
     */
    @Serializable
    class Items {
        /**
         * Each SerialName is the element name on the wire, and property names can be changed
         * without affecting the format. The SerialName values must keep their exact spelling and
         * case, so "MaintenancePositionKM" stays even though the property is
         * maintenancePositionKm. No property has a default value. Under kotlinx.serialization's
         * default rules every listed element is therefore expected on decode, and a nullable type
         * only allows the value to be null. Guid, ExternalId, TraceGuid, GeometryKinds,
         * JunctionGuid and MainSegment cannot be null at all. As a data class, equality and copy
         * cover every field.
         */
        @Serializable
        data class Item(
            @SerialName("Guid")
            val guid: Guid,
            @SerialName("ExternalId")
            val externalId: ExternalId,
            @SerialName("TraceGuid")
            val traceGuid: TraceGuid,
            @SerialName("GeometryKinds")
            val geometryKinds: GeometryKinds,
            @SerialName("Angle")
            val angle: Angle?,
            @SerialName("JunctionGuid")
            val junctionGuid: JunctionGuid,
            @SerialName("ModeType")
            val modeType: ModeType?,
            @SerialName("Tonnage")
            val tonnage: Tonnage?,
            @SerialName("MaintenancePositionKM")
            val maintenancePositionKm: MaintenancePositionKm?,
            @SerialName("MaintenancePositionM")
            val maintenancePositionM: MaintenancePositionM?,
            @SerialName("StreamType")
            val streamType: StreamType?,
            @SerialName("IsolationType")
            val isolationType: IsolationType?,
            @SerialName("EmbankmentHeight")
            val embankmentHeight: EmbankmentHeight?,
            @SerialName("RiverName")
            val riverName: RiverName?,
            @SerialName("InletPortal")
            val inletPortal: InletPortal?,
            @SerialName("Note")
            val note: Note?,
            @SerialName("Placement")
            val placement: Placement?,
            @SerialName("Slope")
            val slope: Slope?,
            @SerialName("PipeNum")
            val pipeNum: PipeNum?,
            @SerialName("Material")
            val material: Material?,
            @SerialName("Crossection")
            val crossection: Crossection?,
            @SerialName("FullLength")
            val fullLength: FullLength?,
            @SerialName("Length")
            val length: Length?,
            @SerialName("SpotCount")
            val spotCount: SpotCount?,
            @SerialName("MainSegmentScheme")
            val mainSegmentScheme: MainSegmentScheme?,
            @SerialName("Thickness")
            val thickness: Thickness?,
            @SerialName("Diameter")
            val diameter: Diameter?,
            @SerialName("Height")
            val height: Height?,
            @SerialName("LinkLength")
            val linkLength: LinkLength?,
            @SerialName("NumberOfLinks")
            val numberOfLinks: NumberOfLinks?,
            @SerialName("Gap")
            val gap: Gap?,
            @SerialName("TallDiameter")
            val tallDiameter: TallDiameter?,
            @SerialName("MainSegment")
            val mainSegment: Segment,
            @SerialName("Segments")
            val segments: Segments?,
            @SerialName("MediaList")
            val mediaList: MediaList?,
            @SerialName("Right")
            val right: PortalInfo?,
            @SerialName("Left")
            val left: PortalInfo?,
            @SerialName("Defects")
            val defects: Defects?,
            @SerialName("GNSSPoints")
            val gnssPoints: GNSSPoints?,
            @SerialName("Point1")
            val point1: Point?,
            @SerialName("Point2")
            val point2: Point?,
            @SerialName("UpdateTsFld")
            val updateTsFld: UpdateTsFld?,
            @SerialName("Version")
            val version: Version?
        )
    }
}
