package com.selleza.indorroad.presentation.ui.project.card

/**
 * A shared no-op action, so previews need no real handler.
 */
private object ProjectCardScreenPreviewNoOpAction : () -> Unit {
    override fun invoke() {
        // Preview only: action callback intentionally left empty.
    }
}
