/*
 * Supplies Koin with DistanceMarkDao, obtained from the RoomDb in the calling scope through its
 * roadDistanceMarkDao accessor.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.DistanceMarkDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DistanceMarkDaoProvider : (Scope, ParametersHolder) -> DistanceMarkDao {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DistanceMarkDao {
        // The accessor name differs from the DAO type, so renaming either must keep this call in
        // step.
        return scope.get<RoomDb>().roadDistanceMarkDao()
    }
}
