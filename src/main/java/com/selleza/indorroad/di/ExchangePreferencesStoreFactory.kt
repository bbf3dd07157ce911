/*
 * Hands Koin the exchangePreferences DataStore from the Android context, which appModule binds
 * under the DATASTORE_EXCHANGE_PROTOBUF qualifier. Resolving it fails unless Koin was started with
 * androidContext.
 */
package com.selleza.indorroad.di

import androidx.datastore.core.DataStore
import com.selleza.indorroad.ExchangePreferences
import com.selleza.indorroad.exchangePreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExchangePreferencesStoreFactory : (Scope, ParametersHolder) -> DataStore<ExchangePreferences>{
    override fun invoke(scope: Scope, params: ParametersHolder): DataStore<ExchangePreferences> {
        return scope.androidContext().exchangePreferences
    }
}
