/*
 * Holds defects keyed to their portal position type and the current query; both default to empty.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.defects

import com.selleza.indorroad.core.model.DefectPortalPositionType
import com.selleza.indorroad.core.model.pipe.defect.Defect

data class DefectsState(
    val defects: Map<Defect, DefectPortalPositionType> = emptyMap(),
    val query: String = ""
)
