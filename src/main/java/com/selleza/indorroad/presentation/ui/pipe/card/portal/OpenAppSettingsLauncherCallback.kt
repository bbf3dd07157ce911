package com.selleza.indorroad.presentation.ui.pipe.card.portal

import androidx.activity.result.ActivityResult

/**
 * This stateless singleton is one shared instance for every caller.
 */
internal object OpenAppSettingsLauncherCallback : (ActivityResult) -> Unit {
    // The settings screen result is ignored
    override fun invoke(result: ActivityResult) {
    }
}
