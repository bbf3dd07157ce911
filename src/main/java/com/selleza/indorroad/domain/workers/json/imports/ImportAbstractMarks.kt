/*
 * Imports abstract marks as new records with their project and road ids remapped to the imported
 * ones. It returns a map from each old mark id to its new id, in input order.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import java.util.UUID

internal suspend fun JsonImportWorker.importAbstractMarks(
  domains: Array<AbstractMarkDomain>,
  projectMapByOldId: Map<Int, Int>,
  roadMapByOldId: Map<Int, Int>,
): MutableMap<Int, Int> {
  val abstractMarkMapByOldId: MutableMap<Int, Int> = linkedMapOf()

  domains.forEach { original ->
    val importedAbstractProjectId = projectMapByOldId[original.projectId] ?: 0
    val importedAbstractRoadId = roadMapByOldId[original.roadId] ?: 0
    val importedAbstractId =
      abstractMarkRepository.upsertAbstractMark(
        original.copy(
          id = 0,
          externalId = UUID.randomUUID(),
          projectId = importedAbstractProjectId,
          roadId = importedAbstractRoadId,
        ),
      )

    // If two marks share an old id, only the last new id is kept.
    abstractMarkMapByOldId[original.id] = importedAbstractId.toInt()
  }

  return abstractMarkMapByOldId
}
