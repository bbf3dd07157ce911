package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

    /**
     * Ignores the Boolean it receives; one instance serves every call.
     */
    internal object PortalTabUISetup3Lambda11 : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            // a lambda with no statements is an empty object
        }
    }
