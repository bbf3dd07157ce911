/*
 * A private zero-argument callback object; calling invoke has no effect beyond returning Unit.
 */
package com.selleza.indorroad.presentation.ui.filter.components

private object RowWithLabelsInputFieldsNoOp1 : () -> Unit {
    override fun invoke() = Unit
}
