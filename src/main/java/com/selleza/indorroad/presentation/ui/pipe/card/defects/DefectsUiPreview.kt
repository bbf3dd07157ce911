/*
 * Composable lambda that renders DefectStateless in read-only mode for previewing. It uses five
 * sample defects covering the left, right, both and no-portal positions, plus a selection callback
 * that does nothing.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.defects

import androidx.compose.runtime.Composable

import com.selleza.indorroad.core.model.DefectPortalPositionType
import com.selleza.indorroad.core.model.pipe.defect.Defect

val defectStatelessPreview = @Composable {
    DefectStateless(
        isEditModeEnable = false,
        defects = mapOf(
            Defect.BEDWITHGRASS to DefectPortalPositionType.LEFT_PORTAL,
            Defect.BODYWITHDRAFT to DefectPortalPositionType.BOTH_PORTALS,
            Defect.EARTHDENUDATION to DefectPortalPositionType.RIGHT_PORTAL,
            Defect.PORTALWITHDRAFT to DefectPortalPositionType.NO_PORTAL,
            Defect.OTHERPIPEELEMENTOFFSET to DefectPortalPositionType.LEFT_PORTAL
        ),
        selectDefect = { _: Defect, _: DefectPortalPositionType -> }
    )
}
