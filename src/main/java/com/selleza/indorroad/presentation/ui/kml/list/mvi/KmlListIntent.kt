/*
 * Defines the closed set of user actions on the KML set list, each carrying its own parameters.
 * Because the hierarchy is sealed, a `when` over these intents can be checked for exhaustiveness.
 */
package com.selleza.indorroad.presentation.ui.kml.list.mvi

import android.net.Uri
import com.selleza.indorroad.presentation.ui.kml.list.utils.KmlListSortingType
import java.io.InputStream
import java.time.ZonedDateTime

sealed class KmlListIntent {

    class ChangeKmlSetColor(
        val id: Int,
        val color: Int,
    ) : KmlListIntent()

    class ChangeKmlSetVisibility(
        val id: Int,
        val currVisibility: Boolean,
        val sizeLimitExceed: Boolean,
    ) : KmlListIntent()

    data object OpenSizeInfo : KmlListIntent()

    class SelectSortingType(
        val sorting: KmlListSortingType
    ) : KmlListIntent()

    /**
     * Both bounds default to null, so an intent built without arguments carries no date range.
     */
    class SelectDateFilter(
        val start: ZonedDateTime? = null,
        val end: ZonedDateTime? = null,
    ) : KmlListIntent()

    class SelectFile(
        val inputStream: InputStream,
        val fileName: String,
        val fileSize: Long,
        val uri: Uri,
    ) : KmlListIntent()
}
