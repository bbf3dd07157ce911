/*
 * A private stateless zero-argument callback whose invoke performs no work and returns Unit.
 */
package com.selleza.indorroad.presentation.ui.filter.components

private object RowWithPlaceholdersInputFieldsNoOp1 : () -> Unit {
    override fun invoke() = Unit
}
