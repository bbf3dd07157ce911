package com.selleza.indorroad.data.mappers

import com.selleza.indorroad.core.database.entities.RoadWaterPipeTemplateEntity
import com.selleza.indorroad.core.model.pipe.body.BodyMaterial
import com.selleza.indorroad.core.model.pipe.body.Section
import com.selleza.indorroad.domain.models.template.PipeTemplateDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.MainPartDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.PipeInfoDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import com.selleza.indorroad.feature.pipe.impl.data.toDomain
import com.selleza.indorroad.feature.pipe.impl.data.toEntity
import com.selleza.indorroad.feature.pipe.impl.data.toPipeInfoEntity

fun PipeTemplateDomain.toEntity(): RoadWaterPipeTemplateEntity {
    // Segment fields are flattened into columns, and a null section type or material becomes a
    // null id. The two bare nulls fill, by position, the two constructor parameters after height,
    // so reordering that constructor shifts them.
    return RoadWaterPipeTemplateEntity(
        id = id,
        name = name,
        right = rightPortal?.toEntity(),
        left = leftPortal?.toEntity(),
        sectionTypeId = segment.sectionType?.id,
        materialId = segment.material?.id,
        length = segment.length,
        spotCount = segment.points,
        thickness = segment.sideThickness,
        diameter = segment.diameter,
        height = segment.height,
        null,
        null,
        radius = segment.radius,
        gap = segment.gap,
        pipeInfo = mainPart?.toPipeInfoEntity(null, null)
    )
}

fun RoadWaterPipeTemplateEntity.toDomain(): PipeTemplateDomain {
    // A missing spotCount reads back as 1 and missing pipeInfo as a default PipeInfoDomain; the
    // segment reuses the template id, and the bare null fills the SegmentDomain parameter right
    // after points.
    val section = PipeTemplateDomain(
        id = id,
        name = name,
        leftPortal = left?.toDomain(),
        rightPortal = right?.toDomain(),
        mainPart = MainPartDomain(
            pipeInfo = pipeInfo?.toDomain() ?: PipeInfoDomain()
        ),
        segment = SegmentDomain(
            id = id,
            sectionType = Section.fromId(sectionTypeId),
            material = BodyMaterial.fromId(materialId),
            diameter = diameter,
            points = spotCount ?: 1,
            null,
            radius = radius,
            height = height,
            sideThickness = thickness,
            gap = gap
        )
    )
    return section
}
