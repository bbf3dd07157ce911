/*
 * Supplies the AudioPlayer interface with an ExoPlayer-backed implementation, so callers depend
 * only on AudioPlayer.
 */
package com.selleza.indorroad.di

import androidx.media3.exoplayer.ExoPlayer
import com.selleza.indorroad.data.media.audio.ExoAudioPlayerImpl
import com.selleza.indorroad.domain.media.audio.player.AudioPlayer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AudioPlayerFactoryDefinition : (Scope, ParametersHolder) -> AudioPlayer {
    override fun invoke(scope: Scope, it: ParametersHolder): AudioPlayer {
        // The ExoPlayer is resolved from the scope rather than built here, so its lifetime follows
        // its own definition.
        return ExoAudioPlayerImpl(
            player = scope.get<ExoPlayer>(),
        )
    }
}
