/*
 * Supplies Koin with RoadWaterPipeDao, taken from the RoomDb that the calling scope resolves.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.RoadWaterPipeDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RoadWaterPipeDaoProvider : (Scope, ParametersHolder) -> RoadWaterPipeDao {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RoadWaterPipeDao {
        // Injection parameters are ignored; the RoomDb definition alone decides which database is
        // used.
        return scope.get<RoomDb>().roadWaterPipeDao()
    }
}
