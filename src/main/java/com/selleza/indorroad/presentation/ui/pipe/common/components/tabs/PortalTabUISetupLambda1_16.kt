/*
 * String callback that ignores its argument and has no effect.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

internal object PortalTabUISetupLambda1_16 : Function1<String, Unit> {
    override operator fun invoke(it: String) {
    }
}
