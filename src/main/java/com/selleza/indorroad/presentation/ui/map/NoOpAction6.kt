/*
 * A single shared callback with no arguments whose call does nothing.
 */
package com.selleza.indorroad.presentation.ui.map

data object NoOpAction6: () -> Unit {
    override fun invoke() {
    }
}
