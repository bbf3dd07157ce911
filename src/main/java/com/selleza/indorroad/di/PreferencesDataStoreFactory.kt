/*
 * Exposes the dataStore Preferences store of the Android context. appModule binds it under the
 * DATASTORE qualifier, so lookups must name it. Resolving it needs Koin started with
 * androidContext.
 */
package com.selleza.indorroad.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.selleza.indorroad.dataStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PreferencesDataStoreFactory : (Scope, ParametersHolder) -> DataStore<Preferences> {
    override fun invoke(scope: Scope, params: ParametersHolder): DataStore<Preferences> {
        return scope.androidContext().dataStore
    }
}
