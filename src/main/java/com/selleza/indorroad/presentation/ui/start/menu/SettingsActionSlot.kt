/*
 * Wraps the settings top bar action as a composable slot that takes a RowScope, ignores the scope
 * and passes the navigation callback straight to SettingsAction.
 */
package com.selleza.indorroad.presentation.ui.start.menu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.selleza.indorroad.core.ui.components.topbar.SettingsAction

internal class SettingsActionSlot(private val onSettingNavigate: () -> Unit) :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope): Unit = SettingsAction(onSettingNavigate)
}
