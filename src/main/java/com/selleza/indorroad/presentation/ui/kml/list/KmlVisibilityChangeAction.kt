/*
 * Works out whether toggling a KML set should warn about memory, then passes the set's id, its
 * current visibility and that flag to onVisibilityChange.
 */
package com.selleza.indorroad.presentation.ui.kml.list

import android.content.Context
import android.net.Uri
import com.selleza.indorroad.common.length
import com.selleza.indorroad.domain.models.kml.KmlSetDomain

internal class KmlVisibilityChangeAction(
    private val kmlFileUri: Uri,
    private val ctx: Context,
    private val onVisibilityChange: (kmlSetId: Int, visible: Boolean, memoryIsFull: Boolean) -> Unit,
    private val kmlSet: KmlSetDomain,
    private val usedMemory: Double?
) : () -> Unit {

    override fun invoke() {
        // Converts the file's byte length to mebibytes, for example 524288 bytes gives 0.5.
        val size = kmlFileUri.length(ctx.contentResolver).toDouble() / (1024 * 1024)
        // Only a hidden set that is about to be shown is checked: 0.6 used plus 0.5 gives 1.1,
        // which reaches 1.0. Visible sets always report false.
        val memoryIsFull = if (!kmlSet.visible) {
            val newMemory = (usedMemory ?: 0.0) + size
            newMemory >= 1.0
        } else false
        onVisibilityChange(kmlSet.id, kmlSet.visible, memoryIsFull)
    }
}
