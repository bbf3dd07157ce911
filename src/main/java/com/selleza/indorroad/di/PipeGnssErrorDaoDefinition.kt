/*
 * Provides PipeGnssErrorDao to Koin by resolving RoomDb from the given scope and returning its
 * pipeGnssErrorDao().
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.PipeGnssErrorDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PipeGnssErrorDaoDefinition : (Scope, ParametersHolder) -> PipeGnssErrorDao {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PipeGnssErrorDao {
        return scope.get<RoomDb>().pipeGnssErrorDao()
    }
}
