/*
 * String callback whose invocation leaves everything unchanged.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

internal object PortalTabUISetupLambda1_14 : Function1<String, Unit> {
    override operator fun invoke(it: String) {
    }
}
