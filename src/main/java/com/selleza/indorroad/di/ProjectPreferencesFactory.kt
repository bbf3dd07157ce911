/*
 * Supplies the ProjectPreferences DataStore to Koin by reading the projectPreferences extension on
 * the Android context bound to the scope.
 */
package com.selleza.indorroad.di

import androidx.datastore.core.DataStore
import com.selleza.indorroad.ProjectPreferences
import com.selleza.indorroad.projectPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProjectPreferencesFactory : (Scope, ParametersHolder) -> DataStore<ProjectPreferences> {

    override operator fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder
    ): DataStore<ProjectPreferences> {
        // Koin must have been started with an Android context; no parameters are read.
        return scope.androidContext().projectPreferences
    }
}
