/*
 * Declares storage for pipe templates: lookups by id and name, template names, writes returning
 * Long, and a Flow of all templates.
 */
package com.selleza.indorroad.domain.repositories

import com.selleza.indorroad.domain.models.template.PipeTemplateDomain
import kotlinx.coroutines.flow.Flow

interface PipeTemplateRepository {
    suspend fun selectTemplateById(id: Int): PipeTemplateDomain?
    suspend fun selectAllTemplate(): List<PipeTemplateDomain>
    /**
     * Declared nullable, unlike getTemplateIdByName and selectTemplateNameById, which declare
     * non-null results.
     */
    suspend fun selectLastPipeId(): Int?
    suspend fun getTemplateIdByName(name: String): Int
    suspend fun selectTemplateNameById(id: Int): String
    suspend fun selectTemplateName(): List<String>
    suspend fun upsertTemplate(template: PipeTemplateDomain): Long
    suspend fun deleteTemplate(id: Int)
    suspend fun insert(template: PipeTemplateDomain): Long
    suspend fun update(template: PipeTemplateDomain)
    /**
     * Flow counterpart of selectAllTemplate for callers that observe changes.
     */
    fun selectAllAsFlow(): Flow<List<PipeTemplateDomain>>
}
