/*
 * Wraps the RoomDb single in a TransactionProvider. Because RoomDbFactory is a lazy single,
 * resolving this provider first builds the database if it has not been built yet.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.TransactionProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransactionProviderFactory : (Scope, ParametersHolder) -> TransactionProvider {
    override fun invoke(scope: Scope, params: ParametersHolder): TransactionProvider {
        return TransactionProvider(scope.get<RoomDb>())
    }
}
