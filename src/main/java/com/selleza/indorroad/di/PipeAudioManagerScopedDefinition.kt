/*
 * Builds the audio manager for the pipe media scope. It wires the same four dependencies as the
 * general audio definition, namely context, file provider, audio player and audio recorder, each
 * resolved from the scope passed in.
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

internal object PipeAudioManagerScopedDefinition : (Scope, ParametersHolder) -> AudioManager<AudioFile> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): AudioManager<AudioFile> {
        // A new instance is built on each call; registered as scoped, Koin keeps one per scope and
        // reuses it, and a missing dependency makes resolution fail here.
        return AudioManagerImpl(
            context = scope.androidContext(),
            fileProvider = scope.get<LocalFileProvider>(),
            player = scope.get<AudioPlayer>(),
            recorder = scope.get<AudioRecorder>()
        )
    }
}
