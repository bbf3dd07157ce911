/*
 * Declares suspend queries that each take a project id and return SynchronizeDomain items for one
 * kind of record: abstract marks, distance marks, pipes or roads.
 */
package com.selleza.indorroad.feature.imports.impl.domain

import com.selleza.indorroad.feature.imports.api.model.SynchronizeDomain

interface ImportsRepository {
    suspend fun selectAbstractMarkSync(projectId: Int): List<SynchronizeDomain>
    suspend fun selectDistanceMarkSync(projectId: Int): List<SynchronizeDomain>
    suspend fun selectPipesSync(projectId: Int): List<SynchronizeDomain>
    suspend fun selectRoadsSync(projectId: Int): List<SynchronizeDomain>
}
