/*
 * Inserts each project as a new row with its survey id remapped through surveyIds. It returns a
 * map from each incoming project id to the id returned by the insert.
 */
package com.selleza.indorroad.domain.workers.json.imports

import android.util.Log
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import java.util.UUID

internal suspend fun JsonImportWorker.importProjectDomains(
    domains: Array<ProjectDomain>,
    surveyIds: Map<Int, Int>,
): Map<Int, Int> =
    buildMap {
        (domains).forEach { domain ->
            Log.i(JsonImportWorker.TAG, "surveyIds $surveyIds")
            // Unlike the pipe and road imports, an unmapped survey id keeps its original value
            // instead of becoming 0.
            val internalSurveyId = surveyIds[domain.surveyId] ?: domain.surveyId
            Log.i(JsonImportWorker.TAG, "internalSurveyId $internalSurveyId")

            // Id 0 gets a new row id. Each copy is inactive and gets a fresh external UUID.
            val updated =
                domain.copy(
                    id = 0,
                    surveyId = internalSurveyId,
                    isActive = false,
                    externalId = UUID.randomUUID(),
                )
            // If two incoming projects share an id, only the last insert's id is kept.
            this[domain.id] = projectRepository.insert(updated).toInt()
        }
    }
