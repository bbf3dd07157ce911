/*
 * Supplies Koin with RoadDao by resolving RoomDb from the calling scope and returning its
 * accessor.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.RoadDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RoadDaoProvider : (Scope, ParametersHolder) -> RoadDao {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RoadDao {
        // Fails at resolution time if no RoomDb definition is registered in Koin.
        return scope.get<RoomDb>().roadDao()
    }
}
