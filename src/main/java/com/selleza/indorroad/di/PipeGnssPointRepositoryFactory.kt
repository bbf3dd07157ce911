/*
 * Builds a PipeGnssPointRepositoryImpl for Koin from two DAOs and a transaction provider. Each
 * must have a definition resolvable by type in the scope; injection parameters are ignored.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.data.repositories.PipeGnssPointRepositoryImpl
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssPointRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PipeGnssPointRepositoryFactory: (Scope, ParametersHolder) -> PipeGnssPointRepository =
    { scope, _ ->
        PipeGnssPointRepositoryImpl(
            pipeGnssPointDao = scope.get(),
            pipePointDao = scope.get(),
            transactionProvider = scope.get()
        )
    }
