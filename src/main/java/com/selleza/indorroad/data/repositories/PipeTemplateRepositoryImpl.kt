package com.selleza.indorroad.data.repositories

import com.selleza.indorroad.core.database.daos.RoadWaterPipeDao
import com.selleza.indorroad.core.database.daos.RoadWaterPipeTemplateDao
import com.selleza.indorroad.data.mappers.toDomain
import com.selleza.indorroad.data.mappers.toEntity
import com.selleza.indorroad.domain.models.template.PipeTemplateDomain
import com.selleza.indorroad.domain.repositories.PipeTemplateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class PipeTemplateRepositoryImpl(
    private val templateDao: RoadWaterPipeTemplateDao,
    private val roadWaterPipeDao: RoadWaterPipeDao
) : PipeTemplateRepository {
    companion object {
        private const val TAG = "PipeTemplateRepositoryImpl"
    }

    /**
     * Reads the pipe table, not the template table, and passes the nullable result on unchanged,
     * which leaves the empty-table case to the caller.
     */
    override suspend fun selectLastPipeId(): Int? {
        return roadWaterPipeDao.selectMaxId()
    }

    override suspend fun selectAllTemplate(): List<PipeTemplateDomain> {
        return templateDao.selectAll().map { it.toDomain() }
    }

    /**
     * Each list the DAO flow emits is mapped element by element, so subscribers get a new domain
     * list on every emission.
     */
    override fun selectAllAsFlow(): Flow<List<PipeTemplateDomain>> {
        return templateDao.selectAllAsFlow().map {
            it.map { entity -> entity.toDomain() }
        }
    }

    override suspend fun selectTemplateName(): List<String> {
        return templateDao.selectTemplateName()
    }

    /**
     * A missing id yields null rather than an error, because the mapper runs only on an entity
     * that was found.
     */
    override suspend fun selectTemplateById(id: Int): PipeTemplateDomain? {
        return templateDao.selectById(id)?.toDomain()
    }

    override suspend fun selectTemplateNameById(id: Int): String {
        return templateDao.selectNameById(id)
    }

    override suspend fun insert(template: PipeTemplateDomain): Long {
        return templateDao.insert(template.toEntity())
    }

    override suspend fun update(template: PipeTemplateDomain) {
        templateDao.update(template.toEntity())
    }

    override suspend fun getTemplateIdByName(name: String): Int {
        return templateDao.selectIdByName(name)
    }

    override suspend fun upsertTemplate(template: PipeTemplateDomain): Long {
        return templateDao.upsert(template.toEntity())
    }

    override suspend fun deleteTemplate(id: Int) {
        templateDao.deleteById(id)
    }
}
