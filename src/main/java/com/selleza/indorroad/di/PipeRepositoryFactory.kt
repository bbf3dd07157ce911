/*
 * Builds a PipeRepositoryImpl for Koin from the Android context, six DAOs and a transaction
 * provider. Each is resolved from the scope by its constructor parameter type, and injection
 * parameters are ignored.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.data.PipeRepositoryImpl
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PipeRepositoryFactory: (Scope, ParametersHolder) -> PipeRepository = { scope, _ ->
    PipeRepositoryImpl(
        context = scope.androidContext(),
        waterPipeDao = scope.get(),
        mainSegmentDao = scope.get(),
        segmentDao = scope.get(),
        defectPipeDao = scope.get(),
        pipeFileDao = scope.get(),
        synchronizationResultDao = scope.get(),
        transactionProvider = scope.get(),
    )
}
