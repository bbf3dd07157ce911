/*
 * A second private zero-argument callback with an empty invoke that only returns Unit.
 */
package com.selleza.indorroad.presentation.ui.filter.components

private object DatePickerRowNoOp2 : () -> Unit {
    override fun invoke() = Unit
}
