/*
 * Defines the closed set of user actions for map backgrounds as a sealed MVIIntent hierarchy, so a
 * Kotlin when over it can be checked for exhaustiveness. Cases without a payload are data objects.
 * The other cases are data classes that carry the value the action needs. Delete-mode steps and
 * online-background field edits are grouped under nested sealed classes, so a handler can match a
 * whole group or a single case.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import android.net.Uri
import com.selleza.indorroad.common.architecture.MVIIntent
import com.selleza.indorroad.core.model.MapBackground
import com.selleza.indorroad.core.model.TileExtension
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.OnlineBackground
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.Tab

sealed class MapBackgroundsIntent : MVIIntent {
    data class ChangeTabState(val newTab: Tab) : MapBackgroundsIntent()
    data object OnBackClick : MapBackgroundsIntent()

    data class SelectOnlineBackground(val item: OnlineBackground) : MapBackgroundsIntent()
    data class SelectOfflineBackground(val item: MapBackground.OfflineMapBackground) : MapBackgroundsIntent()

    data object SaveOnlineBackgroundChanges : MapBackgroundsIntent()
    /**
     * contentUri is nullable, so whoever handles this case must cope with no Uri being supplied.
     */
    data class AddArchiveFromDevice(val contentUri: Uri?) : MapBackgroundsIntent()

    data object ApplySelectedOfflineBackground : MapBackgroundsIntent()

    sealed class DeleteBackground : MapBackgroundsIntent() {
        data object ActivateDeleteMode : DeleteBackground()
        /**
         * The background to delete is given by its Int position, not by the item itself.
         */
        data class SelectBackgroundToDelete(val index: Int) : DeleteBackground()
        data class DeselectBackgroundToDelete(val index: Int) : DeleteBackground()
        data object SelectAllBackgroundsToDelete : DeleteBackground()
        data object CancelDelete : DeleteBackground()
        data object Delete : DeleteBackground()
    }

    sealed class OnlineBackgroundChanges : MapBackgroundsIntent() {
        data class ChangeLayer(val layer: String) : OnlineBackgroundChanges()
        data class ChangeLink(val link: String) : OnlineBackgroundChanges()
        data class ChangeExtension(val ext: TileExtension) : OnlineBackgroundChanges()
        data class ChangeSize(val size: Int) : OnlineBackgroundChanges()
        /**
         * Zoom bounds arrive as raw String text, while ChangeSize already carries an Int, so
         * parsing and validating them falls to the handler.
         */
        data class ChangeMinZoom(val min: String) : OnlineBackgroundChanges()
        data class ChangeMaxZoom(val max: String) : OnlineBackgroundChanges()
    }

    data object HideDialog : MapBackgroundsIntent()
    data object ApplyOnlineBackground : MapBackgroundsIntent()
    data object ResetOnlineBackgroundChanges : MapBackgroundsIntent()
    data object OnMapBackgroundsDownloadArchiveClick : MapBackgroundsIntent()
    data object OnMapBackgroundFileInfoClick : MapBackgroundsIntent()
}
