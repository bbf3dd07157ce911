/*
 * Builds the photo manager for the pipe media scope by handing the Android context and the local
 * file provider to a new PhotoManagerImpl typed for PipePhotoFile. Both are resolved from the
 * scope passed in.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.media.LocalFileProvider
import com.selleza.indorroad.presentation.ui.common.media.photo.PhotoManager
import com.selleza.indorroad.presentation.ui.common.media.photo.impl.PhotoManagerImpl
import com.selleza.indorroad.presentation.ui.pipe.card.media.PipePhotoFile
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PipePhotoManagerScopedDefinition : (Scope, ParametersHolder) -> PhotoManager<PipePhotoFile> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): PhotoManager<PipePhotoFile> {
        // The same PhotoManagerImpl class serves both file types; only the declared return type
        // fixes the element type as PipePhotoFile here.
        return PhotoManagerImpl(
            context = scope.androidContext(),
            fileProvider = scope.get<LocalFileProvider>()
        )
    }
}
