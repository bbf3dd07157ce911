/*
 * Copies imported comments into the comment repository, moving each onto its remapped project id,
 * and collects the ids that the repository's insert returns.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.data.mappers.toEntity
import com.selleza.indorroad.domain.models.roadobjects.CommentDomain

class MapCommentImporter(
    private val projectMap: Map<Int, Int>,
    private val worker: JsonImportWorker
) {
    // Inserts the comments under their remapped projects and returns old id -> new id.
    suspend operator fun invoke(domains: Array<CommentDomain>): Map<Int, Int> {
        val objMap = mutableMapOf<Int, Int>().apply {
            domains.forEach { domain ->
                val newProjectId = projectMap[domain.projectId] ?: 0
                // A project missing from projectMap becomes 0, and id is cleared to 0 so the id
                // returned by insert replaces the old one.
                val newDomain = domain.copy(
                    projectId = newProjectId,
                    id = 0
                )
                println(newDomain.toEntity())
                // If an old id repeats, only its last inserted id is kept.
                this[domain.id] = worker.commentRepository.insert(newDomain.toEntity()).toInt()
            }
        }
        return objMap
    }
}
