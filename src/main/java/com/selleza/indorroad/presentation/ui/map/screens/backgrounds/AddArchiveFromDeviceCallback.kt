/*
 * Invoking this singleton callback runs an empty body and returns Unit.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

object AddArchiveFromDeviceCallback : () -> Unit {
    override fun invoke() {

    }
}
