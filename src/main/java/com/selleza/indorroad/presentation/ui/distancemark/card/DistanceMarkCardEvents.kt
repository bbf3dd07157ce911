/*
 * Defines the closed set of events a distance-mark card can receive, as subclasses of one sealed
 * class, so a Kotlin `when` over them can be checked for completeness. Events without a payload
 * are data objects, each a single shared instance, while events that carry values are data classes
 * compared by their fields.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import android.net.Uri
import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.PlacementDistanceMark
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.domain.models.common.ScreenMode

sealed class DistanceMarkCardEvents {
    data object LoadCardData : DistanceMarkCardEvents()
    data class SetComment(val comment: String) : DistanceMarkCardEvents()
    /**
     * Distance, height and both km values arrive as nullable raw strings, so parsing is left to
     * whoever handles the event and null must be accepted.
     */
    data class SetDistance(val distance: String?) : DistanceMarkCardEvents()
    data class SetHeight(val height: String?) : DistanceMarkCardEvents()
    data class SetKmValue(val km: String?) : DistanceMarkCardEvents()
    data class SetKmValueBack(val km: String?) : DistanceMarkCardEvents()
    data class SetLocationType(val location: LocationType?) : DistanceMarkCardEvents()
    data class SetPlacement(val placement: PlacementDistanceMark?) : DistanceMarkCardEvents()
    data class SwitchTab(val tab: DistanceMarkTab) : DistanceMarkCardEvents()
    /**
     * One event carries both the target mode and whether pending changes are discarded.
     */
    data class SwitchScreenMode(
        val screenMode: ScreenMode,
        val cancelAllChanges: Boolean,
    ) : DistanceMarkCardEvents()

    data object SetGnssCoordinate : DistanceMarkCardEvents()
    data object LoadGnssCoordinate : DistanceMarkCardEvents()
    /**
     * GNSS points are picked by Int id, and audio clips by Uri.
     */
    data class DeleteGnssPoint(val gnssPointId: Int) : DistanceMarkCardEvents()
    data object RecordAudio : DistanceMarkCardEvents()
    data object StopRecordAudio : DistanceMarkCardEvents()
    data class RemoveAudio(val uri: Uri) : DistanceMarkCardEvents()
    data class CreateTemplate(val templateName: String) : DistanceMarkCardEvents()
    data object UpsertDistanceMark : DistanceMarkCardEvents()
    data object DeleteDistanceMark : DistanceMarkCardEvents()
    data class ShowErrorSnackBar(val error: UiText) : DistanceMarkCardEvents()
    data class ShowInfoSnackBar(val info: UiText) : DistanceMarkCardEvents()
    data class PlayPauseAudio(val uri: Uri) : DistanceMarkCardEvents()
    data class SeekToAudioPosition(val newPosition: Long) : DistanceMarkCardEvents()
}
