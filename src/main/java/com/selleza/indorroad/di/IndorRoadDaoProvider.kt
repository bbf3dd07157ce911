/*
 * Supplies Koin with IndorRoadDao by resolving RoomDb from the calling scope and returning its
 * accessor.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.IndorRoadDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IndorRoadDaoProvider : (Scope, ParametersHolder) -> IndorRoadDao {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IndorRoadDao {
        // Fails at resolution time if no RoomDb definition is registered in Koin.
        return scope.get<RoomDb>().indorRoadDao()
    }
}
