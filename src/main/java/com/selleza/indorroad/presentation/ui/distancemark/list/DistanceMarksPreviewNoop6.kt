/*
 * No-argument function object; each call returns Unit with no effect.
 */
package com.selleza.indorroad.presentation.ui.distancemark.list

internal object DistanceMarksPreviewNoop6 : () -> Unit {
    override fun invoke() = Unit
}
