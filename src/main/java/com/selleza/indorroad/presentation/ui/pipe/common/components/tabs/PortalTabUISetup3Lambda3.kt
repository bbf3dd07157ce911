package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

    /**
     * One shared instance; every call does nothing and keeps no state.
     */
    internal object PortalTabUISetup3Lambda3 : () -> Unit {
        override fun invoke() {
            // a lambda with no statements is an empty object
        }
    }
