/*
 * A private zero-argument callback object whose invoke does nothing and returns Unit.
 */
package com.selleza.indorroad.presentation.ui.filter.components

private object DatePickerRowNoOp1 : () -> Unit {
    override fun invoke() = Unit
}
