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
 * Culvert declares no properties, so an instance serializes with no fields. It only groups Items
 * and Item under one name, so code refers to them as Culvert.Items.Item.
 */
@Serializable
class Culvert {

    /**
     * Items declares no properties of its own and only holds Item. No Item constructor parameter
     * has a default value. Under kotlinx.serialization, guid, externalId, traceGuid,
     * geometryKinds, junctionGuid and mainSegment are non-null, so they must be present when
     * decoding. Whether a missing nullable property decodes as null depends on how the format is
     * configured.
     */
    @Serializable
    class Items {

        // Attributes of a single culvert
        @Serializable
        data class Item(
            val guid: Guid, // Уникальный идентификатор объекта, guid
            val externalId: ExternalId,
            val traceGuid: TraceGuid,
            val geometryKinds: GeometryKinds,
            val angle: Angle?,
            val junctionGuid: JunctionGuid, // Идентификатор элемента дорожной сети, к которому принадлежит искусственное дорожное сооружение
            val modeType: ModeType?, // Режим работы
            val tonnage: Tonnage?, // Грузоподъемность искусственного дорожного сооружения, тонн
            val maintenancePositionKm: MaintenancePositionKm?, // Обслуживание стороны, км
            val maintenancePositionM: MaintenancePositionM?, // Обслуживание стороны, м
            val streamType: StreamType?, // Тип водотока
            val isolationType: IsolationType?, // Тип изоляции
            val embankmentHeight: EmbankmentHeight?, // Высота насыпи,м
            val riverName: RiverName?, // Название реки
            val inletPortal: InletPortal?, // Участок ИДС
            val note: Note?, // Примечание
            val placement: Placement?, // Расположение ИДС
            val slope: Slope?, // Уклон трубы,‰
            val pipeNum: PipeNum?, // Кол-во оч.отверстий
            val material: Material?, // Материал
            val crossection: Crossection?, // Поперечное сечение
            val fullLength: FullLength?, // Полная длина,м
            val length: Length?, // Длина,м
            val spotCount: SpotCount?, // Количество обследованных точек
            val mainSegmentScheme: MainSegmentScheme?, // Схема центрального элемента
            val thickness: Thickness?, // Толщина
            val diameter: Diameter?, // Диаметр,м
            val height: Height?,
            val linkLength: LinkLength?, // Длина звена,м
            val numberOfLinks: NumberOfLinks?, // Количество звеньев
            val gap: Gap?, // Разрыв,м
            val tallDiameter: TallDiameter?, // Высота,м
            val mainSegment: Segment, // Центральный элемент
            val segments: Segments?, // Примыкающие элементы
            val mediaList: MediaList?,
            val right: PortalInfo?, // Правый портал
            val left: PortalInfo?, // Левый портал
            val defects: Defects?,
            val gnssPoints: GNSSPoints?, // Координаты отверстий
            val point1: Point?,
            val point2: Point?,
            val updateTsFld: UpdateTsFld?,
            val version: Version?,
        )
    }
}
