/*
 * Links a water pipe to a defect, with the defect's portal position defaulting to no portal.
 */
package com.selleza.indorroad.feature.pipe.api.model

import com.selleza.indorroad.core.model.DefectPortalPositionType

data class PipeSegmentsDefectsDomain(
    val waterPipeId: Int,
    val defectId: Int,
    val defectPortalPositionType: DefectPortalPositionType = DefectPortalPositionType.NO_PORTAL
)
