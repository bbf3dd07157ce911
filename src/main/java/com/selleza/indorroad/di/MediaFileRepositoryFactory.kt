/*
 * Builds a MediaFileRepositoryImpl for Koin from the Android context and the pipe file DAO,
 * ignoring any injection parameters.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.data.repositories.MediaFileRepositoryImpl
import com.selleza.indorroad.domain.repositories.MediaFileRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MediaFileRepositoryFactory: (Scope, ParametersHolder) -> MediaFileRepository = { scope, _ ->
    MediaFileRepositoryImpl(
        context = scope.androidContext(),
        pipeFileDao = scope.get(),
    )
}
