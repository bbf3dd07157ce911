/*
 * Draws one row of the lazy KML set list for a given index. It looks up the set, reads its file
 * size through the content resolver and passes everything to KmlSetListItem. Each callback the row
 * needs is wrapped in a small action object that captures the set. Each object is remembered
 * against the values it captures, so it is rebuilt only when one of them changes.
 */
package com.selleza.indorroad.presentation.ui.kml.list

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selleza.indorroad.common.lengthReadable
import com.selleza.indorroad.domain.models.kml.KmlSetDomain

private class KmlItemContent(
    private val items: List<KmlSetDomain>,
    private val ctx: Context,
    private val onColorChange: (kmlSetId: Int, color: Int) -> Unit,
    private val onVisibilityChange: (kmlSetId: Int, visible: Boolean, aboutToHitMemoryLimit: Boolean) -> Unit,
    private val usedMemory: Double?,
    private val onItemClick: (kmlSetId: Int) -> Unit
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun LazyItemScope.invoke(index: Int) {
        // Indexes into items directly, so the index must lie within items' bounds or this throws.
        val kmlSet = items[index]
        // fileUri is parsed again on every composition, and the resulting Uri is used for both the
        // size text and the visibility action.
        val kmlFileUri = Uri.parse(kmlSet.fileUri)
        KmlSetListItem(
            name = kmlSet.name,
            createdTs = kmlSet.createdTs,
            sizeReadable = kmlFileUri.lengthReadable(ctx.contentResolver),
            colorInt = kmlSet.colorInt,
            onColorChange = remember(onColorChange, kmlSet) {
                // Keyed on onColorChange and kmlSet, so the row keeps the same callback instance
                // across recompositions while neither changes.
                KmlSetColorChange(
                    onColorChange = onColorChange,
                    kmlSet = kmlSet
                )
            },
            visible = kmlSet.visible,
            onVisibilityChange = remember(kmlFileUri, ctx, onVisibilityChange, kmlSet, usedMemory) {
                // usedMemory is one of the keys, so a change in total memory rebuilds this action
                // and its memory check uses the current total.
                KmlVisibilityChangeAction(
                    kmlFileUri = kmlFileUri,
                    ctx = ctx,
                    onVisibilityChange = onVisibilityChange,
                    kmlSet = kmlSet,
                    usedMemory = usedMemory
                )
            },
            onItemClick = remember(onItemClick, kmlSet) {
                KmlItemClickAction(
                    onItemClick = onItemClick,
                    kmlSet = kmlSet
                )
            }
        )
    }
}
