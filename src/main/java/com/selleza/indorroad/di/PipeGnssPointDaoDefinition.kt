/*
 * Resolves RoomDb from the scope and returns its pipePointDao() as the PipeGnssPointDao that Koin
 * hands to dependents.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.PipeGnssPointDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PipeGnssPointDaoDefinition : (Scope, ParametersHolder) -> PipeGnssPointDao {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PipeGnssPointDao {
        return scope.get<RoomDb>().pipePointDao()
    }
}
