/*
 * Gives Koin the PipeFileDao by resolving RoomDb from the current scope and returning the
 * pipeFileDao() it exposes.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.PipeFileDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PipeFileDaoDefinition: (Scope, ParametersHolder) -> PipeFileDao {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PipeFileDao {
        return scope.get<RoomDb>().pipeFileDao()
    }
}
