/*
 * Creates an ExoPlayer from the default builder, using the Koin Android context and no custom
 * settings.
 */
package com.selleza.indorroad.di

import androidx.media3.exoplayer.ExoPlayer
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExoPlayerDefinition : (Scope, ParametersHolder) -> ExoPlayer {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ExoPlayer {
        // Each call builds a new player, and nothing here releases it.
        return ExoPlayer.Builder(scope.androidContext()).build()
    }
}
