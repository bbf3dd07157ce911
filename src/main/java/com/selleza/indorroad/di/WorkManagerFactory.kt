/*
 * Hands Koin the WorkManager instance from WorkManager.getInstance, using the Android application
 * registered with the scope; parameters are ignored.
 */
package com.selleza.indorroad.di

import androidx.work.WorkManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WorkManagerFactory : (Scope, ParametersHolder) -> WorkManager {

    override operator fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder
    ): WorkManager = WorkManager.getInstance(scope.androidApplication())

}
