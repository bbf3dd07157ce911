/*
 * String callback that discards the given text without any effect.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

internal object PortalTabUISetupLambda1_12 : Function1<String, Unit> {
    override operator fun invoke(it: String) {
    }
}
