/*
 * No-argument function object whose call does nothing and returns Unit.
 */
package com.selleza.indorroad.presentation.ui.distancemark.list

internal object DistanceMarksPreviewNoop3 : () -> Unit {
    override fun invoke() = Unit
}
