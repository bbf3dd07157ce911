/*
 * Builds a GeometryStorage from the Context that Koin resolves in the calling scope.
 */
package com.selleza.indorroad.di

import android.content.Context
import com.selleza.indorroad.data.geometry.GeometryStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GeometryStorageProvider : (Scope, ParametersHolder) -> GeometryStorage {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GeometryStorage {
        // A new instance is created on every invocation; how often that happens depends on how
        // this definition is registered.
        return GeometryStorage(
            context = scope.get<Context>(),
        )
    }
}
