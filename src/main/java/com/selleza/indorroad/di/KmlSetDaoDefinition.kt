/*
 * Answers Koin requests for KmlSetDao by resolving RoomDb from the scope and returning its
 * kmlSetDao().
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.KmlSetDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KmlSetDaoDefinition : (Scope, ParametersHolder) -> KmlSetDao {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KmlSetDao {
        return scope.get<RoomDb>().kmlSetDao()
    }
}
