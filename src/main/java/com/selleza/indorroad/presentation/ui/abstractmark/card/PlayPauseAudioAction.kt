/*
 * A Uri-taking callback that wraps the given audio Uri in a play/pause intent and sends it to the
 * view model.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import android.net.Uri

private class PlayPauseAudioAction(
    private val viewModel: AbstractMarkCardViewModel,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        viewModel.reduce(
            AbstractMarkCardIntent.PlayPauseAudio(
                uri,
            ),
        )
    }
}
