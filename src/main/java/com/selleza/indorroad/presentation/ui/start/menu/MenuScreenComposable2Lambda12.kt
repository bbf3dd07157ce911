/*
 * Stateless singleton callback with no arguments, whose invoke has no effect.
 */
package com.selleza.indorroad.presentation.ui.start.menu

internal object MenuScreenComposable2Lambda12 : Function0<Unit> {

    override fun invoke() {
    }
}
