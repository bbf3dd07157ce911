/*
 * Answers Koin requests for CommentDao by looking up RoomDb in the given scope and handing back
 * its commentDao().
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.CommentDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommentDaoDefinition : (Scope, ParametersHolder) -> CommentDao {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommentDao {
        return scope.get<RoomDb>().commentDao()
    }
}
