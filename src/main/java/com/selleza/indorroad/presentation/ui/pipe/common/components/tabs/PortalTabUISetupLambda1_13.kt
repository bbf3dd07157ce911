/*
 * String callback that ignores its input and does nothing.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

internal object PortalTabUISetupLambda1_13 : Function1<String, Unit> {
    override operator fun invoke(it: String) {
    }
}
