/*
 * Exposes the CSV preferences DataStore to Koin by reading the csvPreferences extension on the
 * Koin Android context.
 */
package com.selleza.indorroad.di

import androidx.datastore.core.DataStore
import com.selleza.indorroad.CsvPreferences
import com.selleza.indorroad.csvPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CsvPreferencesDefinition :
    (Scope, ParametersHolder) -> DataStore<CsvPreferences> {
    override fun invoke(scope: Scope, it: ParametersHolder): DataStore<CsvPreferences> {
        // Each call reads that extension again and adds no caching, so single-instance behaviour
        // depends on csvPreferences and its registration.
        return scope.androidContext().csvPreferences
    }
}
