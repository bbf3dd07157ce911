/*
 * An ActivityResult callback that ignores whatever result comes back and does nothing.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import androidx.activity.result.ActivityResult

private object OpenAppSettingsResultCallback : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) = Unit
}
