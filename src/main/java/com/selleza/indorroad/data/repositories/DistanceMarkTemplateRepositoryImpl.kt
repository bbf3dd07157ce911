package com.selleza.indorroad.data.repositories

import com.selleza.indorroad.core.database.daos.DistanceMarkDao
import com.selleza.indorroad.core.database.daos.DistanceMarkTemplateDao
import com.selleza.indorroad.data.mappers.toDomain
import com.selleza.indorroad.data.mappers.toEntity
import com.selleza.indorroad.domain.models.template.DistanceMarkTemplateDomain
import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DistanceMarkTemplateRepositoryImpl(
    private val distanceMarkDao: DistanceMarkDao,
    private val distanceMarkTemplateDao: DistanceMarkTemplateDao
) : DistanceMarkTemplateRepository {

    override suspend fun insert(template: DistanceMarkTemplateDomain): Long {
        // Returns the DAO's Long result unchanged.
        return distanceMarkTemplateDao.insert(template.toEntity())
    }

    /**
     * Each emission of the row with the largest id is converted, and a null emission stays null.
     */
    override fun selectLastCreatedDistanceMarkDomainAsFlow(): Flow<DistanceMarkDomain?> =
        distanceMarkDao.selectDistanceMarkWithMaxId().map {
            it?.toDomain()
        }

    /**
     * The value is passed to the template DAO's lookup by id, despite the parameter name.
     */
    override fun selectTemplateById(distanceMarkId: Int): Flow<DistanceMarkTemplateDomain?> =
        distanceMarkTemplateDao.selectByIdAsFlow(distanceMarkId).map {
            it?.toDomain()
        }

    override fun selectAllTemplateAsFlow(): Flow<List<DistanceMarkTemplateDomain>> =
        distanceMarkTemplateDao.selectAllAsFlow().map { list ->
            list.map {
                it.toDomain()
            }
        }

    override suspend fun upsertTemplate(template: DistanceMarkTemplateDomain): Int {
        // toInt keeps only the low 32 bits of the DAO's Long result.
        return distanceMarkTemplateDao.upsert(template.toEntity()).toInt()
    }

    override suspend fun deleteTemplate(distanceMark: DistanceMarkTemplateDomain) {
        distanceMarkTemplateDao.delete(distanceMark.toEntity())
    }
}
