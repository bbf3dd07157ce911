/*
 * A no-op callback for slots that need a handler but no action.
 */
package com.selleza.indorroad.presentation.ui.export.csv

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
