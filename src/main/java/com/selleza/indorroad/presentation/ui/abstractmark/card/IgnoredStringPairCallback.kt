/*
 * A (String, String) callback that discards both arguments and does nothing.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

private object IgnoredStringPairCallback : (String, String) -> Unit {
    override fun invoke(first: String, second: String) = Unit
}
