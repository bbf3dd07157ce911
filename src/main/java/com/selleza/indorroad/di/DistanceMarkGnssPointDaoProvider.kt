/*
 * Supplies Koin with DistanceMarkGnssPointDao, obtained from the resolved RoomDb through its
 * distanceMarkPointDao accessor.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.DistanceMarkGnssPointDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DistanceMarkGnssPointDaoProvider : (Scope, ParametersHolder) -> DistanceMarkGnssPointDao {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DistanceMarkGnssPointDao {
        // The accessor name differs from the DAO type; injection parameters are ignored here.
        return scope.get<RoomDb>().distanceMarkPointDao()
    }
}
