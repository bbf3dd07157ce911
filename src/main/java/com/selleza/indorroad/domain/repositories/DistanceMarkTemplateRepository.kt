package com.selleza.indorroad.domain.repositories

import com.selleza.indorroad.domain.models.template.DistanceMarkTemplateDomain
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import kotlinx.coroutines.flow.Flow

/**
 * insert returns a Long ID but upsertTemplate returns an Int, so callers that mix the two must
 * convert. selectTemplateById returns a Flow, not a suspended single value.
 */
interface DistanceMarkTemplateRepository {
    /**
     * Insert new DistanceMarkTemplateDomain.
     *
     * @param template The DistanceMarkTemplateDomain to insert.
     * @return The ID of the inserted template.
     */
    suspend fun insert(template: DistanceMarkTemplateDomain): Long

    /**
     * Updates changes to the DistanceMarkTemplateDomain if it exists.
     *
     * @param template The DistanceMarkTemplateDomain to process.
     * @return The ID of the processed DistanceMarkTemplateDomain.
     */
    suspend fun upsertTemplate(template: DistanceMarkTemplateDomain): Int

    /**
     * Get all DistanceMarkTemplateDomain entries.
     *
     * @return A list of all DistanceMarkTemplateDomain entries as Flow.
     */
    fun selectAllTemplateAsFlow(): Flow<List<DistanceMarkTemplateDomain>>

    /**
     * Get DistanceMarkTemplateDomain entry by its ID.
     *
     * @param distanceMarkId The ID of the DistanceMarkTemplateDomain.
     * @return The DistanceMarkTemplateDomain or null if not found.
     */
    fun selectTemplateById(distanceMarkId: Int): Flow<DistanceMarkTemplateDomain?>

    /**
     * Deletes by the passed template object rather than by ID.
     */
    suspend fun deleteTemplate(distanceMark: DistanceMarkTemplateDomain)

    /**
     * Get last created DistanceMarkDomain entry.
     *
     * @return The last created DistanceMarkDomain entry as Flow or null if not found.
     */
    fun selectLastCreatedDistanceMarkDomainAsFlow(): Flow<DistanceMarkDomain?>
}
