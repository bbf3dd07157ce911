/*
 * Builds an IndorRoadRepositoryImpl for Koin. It resolves the DAO by type and the DataStore by a
 * string qualifier, and ignores any injection parameters.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.data.repositories.IndorRoadRepositoryImpl
import com.selleza.indorroad.domain.repositories.IndorRoadRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal val IndorRoadRepositoryFactory: (Scope, ParametersHolder) -> IndorRoadRepository = { scope, _ ->
    IndorRoadRepositoryImpl(
        indorRoadDao = scope.get(),
        dataStore = scope.get(qualifier = named("DATASTORE_PROJECT_PROTOBUF")),
    )
}
