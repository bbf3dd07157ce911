/*
 * Registers the photo and audio managers inside a Koin scope block. Because both are scoped, Koin
 * creates each on first request within a scope, reuses it for later requests there, and drops it
 * when that scope closes.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.common.media.audio.AudioManager
import com.selleza.indorroad.presentation.ui.common.media.audio.impl.AudioFile
import com.selleza.indorroad.presentation.ui.common.media.photo.PhotoManager
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile
import org.koin.dsl.ScopeDSL

internal object PhotoAndAudioScopeModule : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) {
        // The photo manager in this scope is typed for PhotoFile.
        scope.scoped<PhotoManager<PhotoFile>>(definition = PhotoManagerScopedDefinition)

        // The pipe module registers the same AudioManager type; which instance callers get depends
        // on the scope they resolve from.
        scope.scoped<AudioManager<AudioFile>>(
            definition = AudioManagerScopedDefinition
        )
    }
}
