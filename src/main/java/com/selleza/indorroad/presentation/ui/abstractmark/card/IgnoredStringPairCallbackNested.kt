/*
 * A two-string callback that ignores both arguments and returns Unit.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

private object IgnoredStringPairCallbackNested : (String, String) -> Unit {
    override fun invoke(first: String, second: String) = Unit
}
