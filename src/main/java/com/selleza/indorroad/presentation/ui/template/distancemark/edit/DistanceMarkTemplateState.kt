package com.selleza.indorroad.presentation.ui.template.distancemark.edit

import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.PlacementDistanceMark

data class DistanceMarkTemplateState(
    val id: Int,
    val name: String,
    val placement: PlacementDistanceMark? = null,
    val distance: String? = null,
    val locationType: LocationType? = null,
    val height: String? = null
)
