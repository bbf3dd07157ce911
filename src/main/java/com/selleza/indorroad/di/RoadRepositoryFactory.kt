/*
 * Builds a RoadRepositoryImpl for Koin from the road DAO, the qualified DataStore and a
 * transaction provider; injection parameters are ignored.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.data.repositories.RoadRepositoryImpl
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal val RoadRepositoryFactory: (Scope, ParametersHolder) -> RoadRepository = { scope, _ ->
    RoadRepositoryImpl(
        roadDao = scope.get(),
        store = scope.get(qualifier = named("DATASTORE_PROJECT_PROTOBUF")),
        transactionProvider = scope.get(),
    )
}
