/*
 * Hands Koin the DataStore<JsonPreferences> returned by the jsonPreferences property of the
 * Android context, so injected code works with that property's store.
 */
package com.selleza.indorroad.di

import androidx.datastore.core.DataStore
import com.selleza.indorroad.JsonPreferences
import com.selleza.indorroad.jsonPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JsonPreferencesDefinition : (Scope, ParametersHolder) -> DataStore<JsonPreferences> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataStore<JsonPreferences> {
        return scope.androidContext().jsonPreferences
    }
}
