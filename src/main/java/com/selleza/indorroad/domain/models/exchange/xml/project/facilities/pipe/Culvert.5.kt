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
 * Culvert holds no state of its own and only scopes the nested types, so its own serializer
 * encodes no fields.
 */
@Serializable
class Culvert {

    /**
     * In Item, guid, externalId, traceGuid, geometryKinds, junctionGuid and segment have no
     * defaults, so decoding input that lacks any of them fails with a missing-field error. Every
     * other property defaults to null and may be absent. Inlet and outlet portal data share the
     * PortalInfo type. Renaming a property changes its serialized name.
     */
    @Serializable
    class Items {

        // Property order matches the element indices of the generated serializer.
        @Serializable
        data class Item(
            var guid: Guid,
            var externalId: ExternalId,
            var traceGuid: TraceGuid,
            var geometryKinds: GeometryKinds,
            var angle: Angle? = null,
            var junctionGuid: JunctionGuid,
            var modeType: ModeType? = null,
            var tonnage: Tonnage? = null,
            var maintenancePositionKm: MaintenancePositionKm? = null,
            var maintenancePositionM: MaintenancePositionM? = null,
            var streamType: StreamType? = null,
            var isolationType: IsolationType? = null,
            var embankmentHeight: EmbankmentHeight? = null,
            var riverName: RiverName? = null,
            var inletPortal: InletPortal? = null,
            var note: Note? = null,
            var placement: Placement? = null,
            var slope: Slope? = null,
            var pipeNum: PipeNum? = null,
            var material: Material? = null,
            var crossection: Crossection? = null,
            var fullLength: FullLength? = null,
            var length: Length? = null,
            var spotCount: SpotCount? = null,
            var mainSegmentScheme: MainSegmentScheme? = null,
            var thickness: Thickness? = null,
            var diameter: Diameter? = null,
            var height: Height? = null,
            var linkLength: LinkLength? = null,
            var numberOfLinks: NumberOfLinks? = null,
            var gap: Gap? = null,
            var tallDiameter: TallDiameter? = null,
            var segment: Segment,
            var segments: Segments? = null,
            var mediaList: MediaList? = null,
            var inletPortalInfo: PortalInfo? = null,
            var outletPortalInfo: PortalInfo? = null,
            var defects: Defects? = null,
            var gnssPoints: GNSSPoints? = null,
            var startPoint: Point? = null,
            var endPoint: Point? = null,
            var updateTs: UpdateTsFld? = null,
            var version: Version? = null,
        )
    }

}
