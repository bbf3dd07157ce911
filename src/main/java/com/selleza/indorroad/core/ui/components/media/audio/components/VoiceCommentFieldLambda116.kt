/*
 * A singleton function object that accepts a Long id and ignores it.
 */
package com.selleza.indorroad.core.ui.components.media.audio.components

internal object VoiceCommentFieldLambda116 : (Long) -> Unit {
    override fun invoke(_id: Long) {
    }
}
