/*
 * Sealed set of user actions on the road card screen. Each subclass is one action. Edits carry the
 * new field value, while object cases carry nothing.
 */
package com.selleza.indorroad.presentation.ui.road.card

import android.net.Uri
import java.io.InputStream

sealed class RoadCardIntent {
    /**
     * These are plain classes, not data classes, so two intents with the same value are not equal
     * and each send is a distinct instance.
     */
    class ChangeName(val name: String) : RoadCardIntent()
    data object Activate : RoadCardIntent()
    class ChangeAccountNumber(val accountNumber: String) : RoadCardIntent()
    /**
     * Bundles an already opened InputStream with the file's name, Uri, reported size and a list of
     * colour ints.
     */
    class HandleKmlFileSelect(
        val inputStream: InputStream,
        val fileName: String,
        val uri: Uri,
        val fileSize: Long,
        val colors: List<Int>
    ) : RoadCardIntent()

    class ChangeCategory(val id: Int) : RoadCardIntent()
    class ChangeClassification(val id: Int) : RoadCardIntent()
    class ChangeStatus(val id: Int) : RoadCardIntent()
    class ChangeCipherId(val id: String) : RoadCardIntent()
    data object ImportRoadFile : RoadCardIntent()
    data object BackClicked : RoadCardIntent()
    data object SaveClicked : RoadCardIntent()
    data object CancelChanges : RoadCardIntent()
    data object ChangeScreenMode : RoadCardIntent()
    data object Save : RoadCardIntent()
    data object Delete : RoadCardIntent()
    data object DeleteClicked : RoadCardIntent()
    data object Reload : RoadCardIntent()
}
