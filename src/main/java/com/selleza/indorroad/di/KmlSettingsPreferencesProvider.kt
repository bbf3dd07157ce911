/*
 * Supplies Koin with the DataStore of KmlSettingsPreferences, read from the kmlSettingsPreferences
 * extension on the application Context.
 */
package com.selleza.indorroad.di

import androidx.datastore.core.DataStore
import com.selleza.indorroad.KmlSettingsPreferences
import com.selleza.indorroad.kmlSettingsPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KmlSettingsPreferencesProvider :
    (Scope, ParametersHolder) -> DataStore<KmlSettingsPreferences> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): DataStore<KmlSettingsPreferences> {
        // androidContext() needs Koin to have been started with an Android context, and it throws
        // otherwise; injection parameters are ignored.
        return scope.androidContext().kmlSettingsPreferences
    }
}
