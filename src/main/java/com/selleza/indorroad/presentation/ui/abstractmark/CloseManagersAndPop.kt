/*
 * A callable that closes a Koin scope and then runs the supplied back navigation, in that order.
 */
package com.selleza.indorroad.presentation.ui.abstractmark

import org.koin.core.scope.Scope

class CloseManagersAndPop(
    private val managersScope: Scope,
    private val popBack: () -> Unit
) : () -> Unit {

    override fun invoke() {
        managersScope.close()
        popBack()
    }
}
