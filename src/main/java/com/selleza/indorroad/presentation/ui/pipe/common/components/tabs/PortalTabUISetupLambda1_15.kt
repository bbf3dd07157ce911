/*
 * String callback that accepts any text and does nothing.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

internal object PortalTabUISetupLambda1_15 : Function1<String, Unit> {
    override operator fun invoke(it: String) {
    }
}
