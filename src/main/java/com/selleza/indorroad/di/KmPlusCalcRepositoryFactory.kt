/*
 * Koin factory that builds a KmPlusCalcRepositoryImpl from the one dependency the scope resolves
 * for its constructor parameter type; injection parameters are ignored.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.data.repositories.KmPlusCalcRepositoryImpl
import com.selleza.indorroad.domain.repositories.KmPlusCalcRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val KmPlusCalcRepositoryFactory: Function2<Scope, ParametersHolder, KmPlusCalcRepository> =
    { scope, _ ->
        KmPlusCalcRepositoryImpl(scope.get())
    }
