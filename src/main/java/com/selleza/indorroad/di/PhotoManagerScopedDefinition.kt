/*
 * Builds the photo manager for a Koin scope by handing the Android context and the local file
 * provider to a new PhotoManagerImpl typed for PhotoFile. Both are resolved from the scope passed
 * in.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.media.LocalFileProvider
import com.selleza.indorroad.presentation.ui.common.media.photo.PhotoManager
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoFile
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoManagerImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhotoManagerScopedDefinition :
    (Scope, ParametersHolder) -> PhotoManager<PhotoFile> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): PhotoManager<PhotoFile> {
        // Unlike the audio manager, no player or recorder is needed, only the context and file
        // provider; the PhotoFile element type comes from the declared return type.
        return PhotoManagerImpl(
            context = scope.androidContext(),
            fileProvider = scope.get<LocalFileProvider>()
        )
    }
}
