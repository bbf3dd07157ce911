/*
 * Supplies Koin with the axis points DAO, taken from the RoomDb that the calling scope resolves.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.AxisPointsDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AxisPointsDaoProvider : (Scope, ParametersHolder) -> AxisPointsDao {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AxisPointsDao {
        // Injection parameters are ignored; the RoomDb definition alone decides which database is
        // used.
        return scope.get<RoomDb>().axisPointsDao()
    }
}
