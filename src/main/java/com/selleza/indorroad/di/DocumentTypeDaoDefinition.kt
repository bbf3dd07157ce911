/*
 * Supplies DocumentTypeDao to Koin by resolving RoomDb from the current scope and returning the
 * documentTypeDao() it exposes.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.DocumentTypeDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DocumentTypeDaoDefinition : (Scope, ParametersHolder) -> DocumentTypeDao {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DocumentTypeDao {
        return scope.get<RoomDb>().documentTypeDao()
    }
}
