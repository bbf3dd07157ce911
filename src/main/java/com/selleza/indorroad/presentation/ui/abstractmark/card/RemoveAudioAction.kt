/*
 * A Uri-taking callback that sends a remove-audio intent for the given Uri to the view model.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import android.net.Uri

private class RemoveAudioAction(
    private val viewModel: AbstractMarkCardViewModel,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        viewModel.reduce(
            AbstractMarkCardIntent.RemoveAudio(
                uri,
            ),
        )
    }
}
