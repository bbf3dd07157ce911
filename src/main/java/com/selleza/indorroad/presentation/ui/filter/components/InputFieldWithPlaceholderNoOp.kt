/*
 * A private stateless zero-argument callback whose invoke returns Unit without doing anything.
 */
package com.selleza.indorroad.presentation.ui.filter.components

private object InputFieldWithPlaceholderNoOp : () -> Unit {
    override fun invoke() = Unit
}
