/*
 * Forwards each changed URL string unchanged to the supplied callback.
 */
package com.selleza.indorroad.presentation.ui.project.card

private class ProjectUrlChangeHandler(
    private val onPrjUrlChange: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onPrjUrlChange(it)
    }
}
