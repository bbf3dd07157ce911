package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

    /**
     * Ignores the String it receives; one instance serves every call.
     */
    internal object PortalTabUISetup3Lambda9 : (String) -> Unit {
        override fun invoke(p1: String) {
            // a lambda with no statements is an empty object
        }
    }
