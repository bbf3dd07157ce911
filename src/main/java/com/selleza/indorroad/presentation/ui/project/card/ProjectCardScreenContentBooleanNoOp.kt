/*
 * Boolean callback that ignores its value, for slots needing no action.
 */
package com.selleza.indorroad.presentation.ui.project.card

private object ProjectCardScreenContentBooleanNoOp : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Callback intentionally left empty.
    }
}
