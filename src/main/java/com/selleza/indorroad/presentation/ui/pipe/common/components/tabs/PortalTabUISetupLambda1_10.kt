/*
 * Another argument-free callback whose invocation has no effect.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

internal object PortalTabUISetupLambda1_10 : Function0<Unit> {
    override operator fun invoke() {
    }
}
