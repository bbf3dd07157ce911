/*
 * Click handler that calls the supplied mode-change callback to switch to EDIT, always passing
 * false as the second argument.
 */
package com.selleza.indorroad.presentation.ui.template.distancemark.edit

import com.selleza.indorroad.domain.models.common.ScreenMode

internal class EditModeAction(private val changeScreenMode: (ScreenMode, Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        changeScreenMode(ScreenMode.EDIT, false)
    }
}
