/*
 * Builds the audio manager for a Koin scope by handing the Android context, the local file
 * provider, the audio player and the audio recorder to a new AudioManagerImpl. All four are
 * resolved from the scope passed in, so the scope or its parents must provide each of them.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.media.LocalFileProvider
import com.selleza.indorroad.domain.media.audio.AudioRecorder
import com.selleza.indorroad.domain.media.audio.player.AudioPlayer
import com.selleza.indorroad.presentation.ui.common.media.audio.AudioManager
import com.selleza.indorroad.presentation.ui.common.media.audio.impl.AudioFile
import com.selleza.indorroad.presentation.ui.common.media.audio.impl.AudioManagerImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AudioManagerScopedDefinition :
    (Scope, ParametersHolder) -> AudioManager<AudioFile> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): AudioManager<AudioFile> {
        // Each dependency uses scope.get, which fails at resolution time if no definition for that
        // type is reachable from this scope.
        return AudioManagerImpl(
            context = scope.androidContext(),
            fileProvider = scope.get<LocalFileProvider>(),
            player = scope.get<AudioPlayer>(),
            recorder = scope.get<AudioRecorder>()
        )
    }
}
