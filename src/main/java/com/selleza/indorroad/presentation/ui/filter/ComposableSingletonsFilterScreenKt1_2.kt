/*
 * No-op String callback; FilterScreenSample passes it right after
 * ComposableSingletonsFilterScreenKt1_1.
 */
package com.selleza.indorroad.presentation.ui.filter

internal object ComposableSingletonsFilterScreenKt1_2 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
