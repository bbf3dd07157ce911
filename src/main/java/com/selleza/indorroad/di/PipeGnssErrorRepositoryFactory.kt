/*
 * Koin factory that builds a PipeGnssErrorRepositoryImpl around the DAO resolved from the scope by
 * type, ignoring any injection parameters.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.data.repositories.PipeGnssErrorRepositoryImpl
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssErrorRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PipeGnssErrorRepositoryFactory: (Scope, ParametersHolder) -> PipeGnssErrorRepository =
    { scope, _ ->
        PipeGnssErrorRepositoryImpl(
            pipeGnssErrorDao = scope.get(),
        )
    }
