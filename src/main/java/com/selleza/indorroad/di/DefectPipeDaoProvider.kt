/*
 * Supplies Koin with the defect pipe DAO by resolving RoomDb from the scope and returning its
 * accessor.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.DefectPipeDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefectPipeDaoProvider : (Scope, ParametersHolder) -> DefectPipeDao {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DefectPipeDao {
        // Fails at resolution time if no RoomDb definition is registered in Koin.
        return scope.get<RoomDb>().defectPipeDao()
    }
}
