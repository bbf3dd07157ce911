/*
 * Builds a CsvFileProvider for Koin as a CsvFileProviderImpl wired to the Android context and to
 * the LocalFileProvider resolved from the same scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.data.csv.CsvFileProviderImpl
import com.selleza.indorroad.domain.csv.CsvFileProvider
import com.selleza.indorroad.domain.media.LocalFileProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CsvFileProviderDefinition :
    (Scope, ParametersHolder) -> CsvFileProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CsvFileProvider {
        // androidContext() throws if Koin was started without an Android context, and get() fails
        // when no LocalFileProvider definition is registered.
        return CsvFileProviderImpl(
            context = scope.androidContext(),
            fileProvider = scope.get<LocalFileProvider>()
        )
    }
}
