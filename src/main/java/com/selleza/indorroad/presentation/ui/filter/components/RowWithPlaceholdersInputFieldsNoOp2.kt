/*
 * A private zero-argument callback object with an empty invoke body that returns Unit.
 */
package com.selleza.indorroad.presentation.ui.filter.components

private object RowWithPlaceholdersInputFieldsNoOp2 : () -> Unit {
    override fun invoke() = Unit
}
