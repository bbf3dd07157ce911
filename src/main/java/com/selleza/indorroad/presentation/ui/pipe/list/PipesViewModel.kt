package com.selleza.indorroad.presentation.ui.pipe.list

import com.selleza.indorroad.feature.pipe.api.model.PipeWithMainSegmentDomain

/**
 * Flattens the segment-prefixed fields into plain UI names; inspectorNumber is read from
 * insperctorPipeNum as spelled.
 */
internal fun PipeWithMainSegmentDomain.toState() = PipeWithMainSegmentUiState(
    id = id,
    latitude = latitude,
    longitude = longitude,
    km = km,
    meter = meter,
    updateTs = updateTs,

    sectionTypeId = segmentSectionTypeId,
    diameter = segmentDiameter,
    height = segmentHeight,
    materialId = segmentMaterialId,
    spotCount = segmentSpotCount,

    inspectorNumber = insperctorPipeNum,
)
