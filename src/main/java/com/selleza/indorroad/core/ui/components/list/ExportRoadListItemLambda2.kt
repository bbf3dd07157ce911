/*
 * A shared Function0 singleton whose invoke does nothing and returns Unit.
 */
package com.selleza.indorroad.core.ui.components.list

@Suppress("ktlint:standard:function-naming")
internal object ExportRoadListItemLambda2 : Function0<Unit> {
    override fun invoke() {
    }
}
