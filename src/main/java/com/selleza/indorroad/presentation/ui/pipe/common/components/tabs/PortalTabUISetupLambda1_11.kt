/*
 * Boolean callback that ignores its value and does nothing.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

internal object PortalTabUISetupLambda1_11 : Function1<Boolean, Unit> {
    override operator fun invoke(it: Boolean) {
    }
}
