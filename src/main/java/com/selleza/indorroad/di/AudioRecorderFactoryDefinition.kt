/*
 * Supplies the AudioRecorder interface by wrapping the platform MediaRecorder and the local file
 * provider in AudioRecorderImpl.
 */
package com.selleza.indorroad.di

import android.media.MediaRecorder
import com.selleza.indorroad.data.media.audio.AudioRecorderImpl
import com.selleza.indorroad.domain.media.LocalFileProvider
import com.selleza.indorroad.domain.media.audio.AudioRecorder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AudioRecorderFactoryDefinition : (Scope, ParametersHolder) -> AudioRecorder {
    override fun invoke(scope: Scope, it: ParametersHolder): AudioRecorder {
        // Both collaborators are resolved from the scope at creation time; nothing here configures
        // or prepares the recorder.
        return AudioRecorderImpl(
            mediaRecorder = scope.get<MediaRecorder>(),
            fileProvider = scope.get<LocalFileProvider>(),
        )
    }
}
