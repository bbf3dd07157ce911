/*
 * An argument-free callback that does nothing when invoked.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

internal object PortalTabUISetupLambda1_1 : Function0<Unit> {
    override operator fun invoke() {
    }
}
