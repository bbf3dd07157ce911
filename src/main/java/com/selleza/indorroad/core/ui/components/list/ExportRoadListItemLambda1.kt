/*
 * A single shared Function0 object that does nothing, usable wherever an empty () -> Unit callback
 * is needed.
 */
package com.selleza.indorroad.core.ui.components.list

@Suppress("ktlint:standard:function-naming")
internal object ExportRoadListItemLambda1 : Function0<Unit> {
    override fun invoke() {
    }
}
