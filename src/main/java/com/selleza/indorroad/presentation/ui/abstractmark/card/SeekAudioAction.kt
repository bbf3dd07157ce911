/*
 * A callback that takes a Long audio position and sends it to the view model as a seek intent.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

private class SeekAudioAction(
    private val viewModel: AbstractMarkCardViewModel,
) : (Long) -> Unit {
    override fun invoke(it: Long) {
        viewModel.reduce(
            AbstractMarkCardIntent.SeekToAudioPosition(
                it,
            ),
        )
    }
}
