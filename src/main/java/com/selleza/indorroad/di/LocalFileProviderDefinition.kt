/*
 * Supplies LocalFileProvider as a LocalFileProviderImpl built on the scope's Android context; the
 * CSV, exchange, JSON and KML provider definitions resolve this one from Koin.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.data.media.LocalFileProviderImpl
import com.selleza.indorroad.domain.media.LocalFileProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocalFileProviderDefinition : (Scope, ParametersHolder) -> LocalFileProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocalFileProvider {
        return LocalFileProviderImpl(scope.androidContext())
    }
}
