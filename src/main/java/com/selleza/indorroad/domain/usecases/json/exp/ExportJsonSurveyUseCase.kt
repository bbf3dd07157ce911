/*
 * Exports every survey from the repository's getAllCreatedSurvey to a JSON file named survey,
 * handing fetching, writing and progress reporting to ExportObjectToJsonUseCase.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.feature.survey.impl.domain.SurveyRepository

class ExportJsonSurveyUseCase(
    private val surveyRepository: SurveyRepository,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase,
) {

    /**
     * The callback is passed through unchanged, and a null callback means no progress is reported.
     */
    suspend operator fun invoke(updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null) {
        exportObjectToJsonUseCase.invoke(
            fileName = "survey",
            doDbRequest = {
                surveyRepository.getAllCreatedSurvey()
            },
            updateSyncInfo = updateSyncInfo,
        )
    }

}
