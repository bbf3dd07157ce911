/*
 * Builds the JsonFileProvider for Koin as a JsonFileProviderImpl that receives the Android context
 * and the LocalFileProvider resolved from the same scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.data.json.JsonFileProviderImpl
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.media.LocalFileProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JsonFileProviderDefinition:
    (Scope, ParametersHolder) -> JsonFileProvider {

    override fun invoke(scope: Scope, parameters: ParametersHolder): JsonFileProvider {
        // Resolution of either dependency fails when Koin lacks an Android context or a
        // LocalFileProvider definition.
        return JsonFileProviderImpl(
            context = scope.androidContext(),
            fileProvider = scope.get<LocalFileProvider>()
        )
    }
}
