/*
 * Supplies Koin with ProjectDao by resolving RoomDb from the calling scope and returning its
 * accessor.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.ProjectDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProjectDaoProvider : (Scope, ParametersHolder) -> ProjectDao {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProjectDao {
        // Fails at resolution time if no RoomDb definition is registered in Koin.
        return scope.get<RoomDb>().projectDao()
    }
}
