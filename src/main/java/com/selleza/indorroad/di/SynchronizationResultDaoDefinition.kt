/*
 * Answers Koin requests for SynchronizationResultDao with the DAO returned by RoomDb's
 * roadSynchronizationErrorDao(), whose return type must be assignable to SynchronizationResultDao.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.SynchronizationResultDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SynchronizationResultDaoDefinition : (Scope, ParametersHolder) -> SynchronizationResultDao {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SynchronizationResultDao {
        return scope.get<RoomDb>().roadSynchronizationErrorDao()
    }
}
