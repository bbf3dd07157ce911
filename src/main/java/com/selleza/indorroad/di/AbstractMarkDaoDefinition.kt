/*
 * Supplies AbstractMarkDao to Koin by resolving the RoomDb instance from the calling scope and
 * returning the DAO it exposes.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.AbstractMarkDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AbstractMarkDaoDefinition : (Scope, ParametersHolder) -> AbstractMarkDao {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AbstractMarkDao {
        return scope.get<RoomDb>().abstractMarkDao()
    }
}
