/*
 * Builds MapStorage over the store registered under the DATASTORE_MAP_PROTOBUF qualifier.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.common.map.lib.MapStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object MapStorageDefinition : (Scope, ParametersHolder) -> MapStorage {
    override fun invoke(scope: Scope, params: ParametersHolder): MapStorage {
        // The requested type is inferred from MapStorage's constructor parameter, and Koin must
        // find a definition matching both that type and this name.
        return MapStorage(scope.get(qualifier = named("DATASTORE_MAP_PROTOBUF")))
    }
}
