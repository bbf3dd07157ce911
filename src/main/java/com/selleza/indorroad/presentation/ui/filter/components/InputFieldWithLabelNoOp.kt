/*
 * A private zero-argument callback object whose invoke has no effect and returns Unit.
 */
package com.selleza.indorroad.presentation.ui.filter.components

private object InputFieldWithLabelNoOp : () -> Unit {
    override fun invoke() = Unit
}
