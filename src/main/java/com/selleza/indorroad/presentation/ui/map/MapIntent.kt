/*
 * Defines the closed set of actions the map screen can send, as subtypes of one sealed MVIIntent
 * hierarchy, so a when over MapIntent can cover every case without an else branch. Actions that
 * need input carry it as payload, while data objects stand for actions with no payload. Save and
 * delete for the bottom sheet sit under a nested sealed ViewIntent, so they can be matched as a
 * group.
 */
package com.selleza.indorroad.presentation.ui.map

import android.location.Location
import com.selleza.indorroad.common.architecture.MVIIntent
import com.selleza.indorroad.core.model.Layer
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.presentation.ui.map.enums.MapMode
import com.selleza.indorroad.presentation.ui.map.enums.RoadObject
import com.selleza.indorroad.presentation.ui.map.states.BottomSheetViewState
import com.selleza.indorroad.presentation.ui.map.states.RoadAxisPoint
import org.osmdroid.views.MapView

sealed class MapIntent : MVIIntent {
    data class UpdateLocation(val location: Location) : MapIntent()
    data object InitMap : MapIntent()
    data object ChangeMenuVisibility : MapIntent()
    data class ChangeMode(val mode: MapMode) : MapIntent()
    data class ChangeZoom(val zoom: Double) : MapIntent()
    data class ChangeActiveRoad(val road: RoadDomain?) : MapIntent()
    data class ChangeInternetConnection(val isInternetConnection: Boolean) : MapIntent()
    data class ChangeComment(val comment: String) : MapIntent()
    /**
     * Both coordinates are nullable, so a handler must cope with a missing position.
     */
    data class CreateComment(val lat: Double?, val lon: Double?) : MapIntent()
    /**
     * Carries the MapView instance itself rather than a value taken from it.
     */
    data class FollowMe(val map: MapView) : MapIntent()
    data class ZoomToRoad(val map: MapView) : MapIntent()

    sealed class ViewIntent : MapIntent() {
        data class SaveIntent(val viewState: BottomSheetViewState) : ViewIntent()
        data class DeleteIntent(val viewState: BottomSheetViewState) : ViewIntent()
    }

    data object ZoomIn : MapIntent()
    data object ZoomOut : MapIntent()
    data class SelectLayer(val layer: Layer) : MapIntent()
    data class SelectRoadObject(val roadObject: RoadObject) : MapIntent()
    data class LoadComment(val commentId: Int) : MapIntent()

    data object OnFirstRoadAxisPointClick : MapIntent()
    data object OnSecondRoadAxisPointClick : MapIntent()
    /**
     * The meter value arrives as nullable raw text, so any parsing and checking is left to the
     * handler; the km intent below works the same way.
     */
    data class MeterOfRoadAxisPointChange(
        val point: RoadAxisPoint,
        val meter: String?
    ) : MapIntent()

    data class KmOfRoadAxisPointChange(
        val point: RoadAxisPoint,
        val km: String?
    ) : MapIntent()

    data class SelectRoadAxisPointType(
        val point: RoadAxisPoint,
        val isStartPoint: Boolean
    ) : MapIntent()

    data object SaveRoadAxisPoints : MapIntent()
}
