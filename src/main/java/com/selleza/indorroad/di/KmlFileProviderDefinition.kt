/*
 * Supplies KmlFileProvider to Koin as a KmlFileProviderImpl built from the Android context and the
 * LocalFileProvider resolved from the same scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.data.kml.KmlFileProviderImpl
import com.selleza.indorroad.domain.kml.KmlFileProvider
import com.selleza.indorroad.domain.media.LocalFileProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KmlFileProviderDefinition : (Scope, ParametersHolder) -> KmlFileProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KmlFileProvider {
        // Fails if Koin has no Android context or no LocalFileProvider definition.
        return KmlFileProviderImpl(
            context = scope.androidContext(),
            fileProvider = scope.get<LocalFileProvider>()
        )
    }
}
