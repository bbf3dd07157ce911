/*
 * Singleton callback that accepts one String and ignores it entirely.
 */
package com.selleza.indorroad.presentation.ui.start.menu

internal object MenuScreenComposable10Lambda20 : Function1<String, Unit> {

    operator override fun invoke(
        it: String,
    ) {
    }
}
