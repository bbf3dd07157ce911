/*
 * Empty no-argument callback, a separate singleton from ComposableSingletonsFilterScreenKt1_5 that
 * behaves the same.
 */
package com.selleza.indorroad.presentation.ui.filter

internal object ComposableSingletonsFilterScreenKt1_6 : Function0<Unit> {
    override fun invoke() {
    }
}
