/*
 * A singleton no-argument function object; invoke returns immediately without doing anything.
 */
package com.selleza.indorroad.core.ui.components.media.audio.components

internal object VoiceCommentFieldLambda114 : () -> Unit {
    override fun invoke() {
    }
}
