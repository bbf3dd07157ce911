/*
 * Supplies Koin with the DataStore of SettingsPreferences, read from the settingsPreferences
 * extension on the application Context.
 */
package com.selleza.indorroad.di

import androidx.datastore.core.DataStore
import com.selleza.indorroad.SettingsPreferences
import com.selleza.indorroad.settingsPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsPreferencesProvider :
    (Scope, ParametersHolder) -> DataStore<SettingsPreferences> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): DataStore<SettingsPreferences> {
        // androidContext() needs Koin to have been started with an Android context, and it throws
        // otherwise; injection parameters are ignored.
        return scope.androidContext().settingsPreferences
    }
}
