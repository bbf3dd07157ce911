/*
 * Provides DistanceMarkTemplateDao to Koin by resolving RoomDb from the scope and returning its
 * distanceMarkTemplateDao(), so callers share that database's DAO.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.DistanceMarkTemplateDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DistanceMarkTemplateDaoDefinition : (Scope, ParametersHolder) -> DistanceMarkTemplateDao {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DistanceMarkTemplateDao {
        return scope.get<RoomDb>().distanceMarkTemplateDao()
    }
}
