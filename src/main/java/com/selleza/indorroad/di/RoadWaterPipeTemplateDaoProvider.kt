/*
 * Supplies Koin with RoadWaterPipeTemplateDao, taken from the RoomDb that the calling scope
 * resolves.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.database.daos.RoadWaterPipeTemplateDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RoadWaterPipeTemplateDaoProvider : (Scope, ParametersHolder) -> RoadWaterPipeTemplateDao {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RoadWaterPipeTemplateDao {
        // Injection parameters are ignored; the RoomDb definition alone decides which database is
        // used.
        return scope.get<RoomDb>().roadWaterPipeTemplateDao()
    }
}
