/*
 * Function object whose invocation does nothing, for any no-argument callback slot.
 */
package com.selleza.indorroad.presentation.ui.project.card

private object ProjectCardPreviewNoOp4 : () -> Unit {
    override fun invoke() {}
}
