/*
 * Activity-result callback that throws away the ActivityResult it receives and performs no action.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import androidx.activity.result.ActivityResult

internal object OpenAppSettingsResultHandler : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) = Unit
}
