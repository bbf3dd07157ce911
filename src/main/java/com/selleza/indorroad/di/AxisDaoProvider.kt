/*
 * Supplies Koin with the axis DAO by resolving the shared RoomDb from the scope and returning its
 * axis accessor.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.AxisDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AxisDaoProvider : (Scope, ParametersHolder) -> AxisDao {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AxisDao {
        // Fails at resolution time if no RoomDb definition is registered in Koin.
        return scope.get<RoomDb>().axisDao()
    }
}
