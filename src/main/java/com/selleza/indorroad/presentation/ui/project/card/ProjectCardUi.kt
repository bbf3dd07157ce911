/*
 * Immutable snapshot of one project's editable card fields: name, comments, server URL and token,
 * import and active flags, and survey dates. The default surveyId is EXPANDED_SURVEY_ID, and
 * startDate defaults to the current moment.
 */
package com.selleza.indorroad.presentation.ui.project.card

import java.time.ZonedDateTime

data class ProjectCardUi(
    val id: Int = 0,
    val surveyId: Int = EXPANDED_SURVEY_ID,
    val name: String = "",
    val startComment: String = "",
    val finishComment: String = "",
    val urlIndorRoadServer: String = "",
    val token: String = "",
    val updatedTs: ZonedDateTime? = null,
    val isImportedFromIndorRoad: Boolean = false,
    val isImportedRoadObjectsUpdated: Boolean = false,
    val isActive: Boolean = false,
    val startDate: ZonedDateTime = ZonedDateTime.now(),
    val finishDate: ZonedDateTime? = null,
)
