/*
 * Closed set of events for editing a distance-mark template: the singleton objects are commands
 * with no payload, and the data classes carry the value to apply.
 */
package com.selleza.indorroad.presentation.ui.template.distancemark.edit

import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.PlacementDistanceMark
import com.selleza.indorroad.domain.models.common.ScreenMode

/**
 * Being sealed lets a `when` over these events be exhaustive without an else branch.
 */
sealed class DistanceMarkEditTemplateEvent {
    object ShowTemplateInfo : DistanceMarkEditTemplateEvent()

    data class SetName(val name: String) : DistanceMarkEditTemplateEvent()

    data class SetLocationType(val locationType: LocationType) : DistanceMarkEditTemplateEvent()

    /**
     * Distance and height are passed as nullable text rather than numbers.
     */
    data class SetDistance(val distance: String?) : DistanceMarkEditTemplateEvent()

    data class SetPlacement(val placement: PlacementDistanceMark?) : DistanceMarkEditTemplateEvent()

    object DeleteTemplate : DistanceMarkEditTemplateEvent()

    object UpsertDistanceMark : DistanceMarkEditTemplateEvent()

    data class SwitchScreenMode(
        val screenMode: ScreenMode,
        val cancelAllChanges: Boolean
    ) : DistanceMarkEditTemplateEvent()

    data class SetHeight(val height: String?) : DistanceMarkEditTemplateEvent()
}
