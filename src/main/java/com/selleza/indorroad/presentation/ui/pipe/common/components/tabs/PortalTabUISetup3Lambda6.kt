package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

    /**
     * Ignores the Int it receives; one instance serves every call.
     */
    internal object PortalTabUISetup3Lambda6 : (Int) -> Unit {
        override fun invoke(p1: Int) {
            // a lambda with no statements is an empty object
        }
    }
