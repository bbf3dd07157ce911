/*
 * Provides DistanceMarkGnssErrorDao to Koin by resolving RoomDb from the scope and returning its
 * distanceMarkGnssErrorDao(), so the DAO is tied to that database.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.DistanceMarkGnssErrorDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DistanceMarkGnssErrorDaoDefinition : (Scope, ParametersHolder) -> DistanceMarkGnssErrorDao {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DistanceMarkGnssErrorDao {
        return scope.get<RoomDb>().distanceMarkGnssErrorDao()
    }
}
