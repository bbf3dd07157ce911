/*
 * Another private zero-argument callback whose invoke does nothing and returns Unit.
 */
package com.selleza.indorroad.presentation.ui.filter.components

private object RowWithLabelsInputFieldsNoOp2 : () -> Unit {
    override fun invoke() = Unit
}
