/*
 * Creates the ExchangeFileProvider that Koin injects, as an ExchangeFileProviderImpl combining the
 * Android context with the LocalFileProvider taken from the same scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.data.exchange.ExchangeFileProviderImpl
import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.media.LocalFileProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExchangeFileProviderDefinition : (Scope, ParametersHolder) -> ExchangeFileProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExchangeFileProvider {
        // Both arguments come from Koin, so a missing Android context or LocalFileProvider
        // definition makes this call fail.
        return ExchangeFileProviderImpl(
            context = scope.androidContext(),
            fileProvider = scope.get<LocalFileProvider>()
        )
    }
}
