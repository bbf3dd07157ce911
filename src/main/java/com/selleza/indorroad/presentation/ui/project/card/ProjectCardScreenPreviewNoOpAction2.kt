package com.selleza.indorroad.presentation.ui.project.card

/**
 * A separate no-op action with the same empty behaviour as the first.
 */
private object ProjectCardScreenPreviewNoOpAction2 : () -> Unit {
    override fun invoke() {
        // Preview only: action callback intentionally left empty.
    }
}
