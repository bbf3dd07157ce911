/*
 * Registers the pipe variants of the photo and audio managers in a Koin scope block, so each scope
 * creates them on first request and reuses them until it closes.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.common.media.audio.AudioManager
import com.selleza.indorroad.presentation.ui.common.media.audio.impl.AudioFile
import com.selleza.indorroad.presentation.ui.common.media.photo.PhotoManager
import com.selleza.indorroad.presentation.ui.pipe.card.media.PipePhotoFile
import org.koin.dsl.ScopeDSL

internal object PipeMediaScopeModule : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) {
        // The photo manager in this scope is typed for PipePhotoFile rather than PhotoFile.
        scope.scoped<PhotoManager<PipePhotoFile>>(definition = PipePhotoManagerScopedDefinition)

        // The audio manager keeps the shared AudioFile type and differs from the general one only
        // in which definition builds it.
        scope.scoped<AudioManager<AudioFile>>(
            definition = PipeAudioManagerScopedDefinition
        )
    }
}
