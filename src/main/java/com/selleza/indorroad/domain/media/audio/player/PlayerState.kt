/*
 * Enumerates audio player states from idle through playing and pause; toString returns each
 * constant's name.
 */
package com.selleza.indorroad.domain.media.audio.player

enum class PlayerState {
    STATE_IDLE,
    STATE_READY,
    STATE_BUFFERING,
    STATE_ERROR,
    STATE_END,
    STATE_PLAYING,
    STATE_PAUSE;

    override fun toString(): String {
        return name
    }
}
