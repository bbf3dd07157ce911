/*
 * Data holder that bundles an optional project, road and survey, all null by default.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

import com.selleza.indorroad.feature.survey.api.model.SurveyDomain

data class ProjectRoadAndSurvey(
    val project: String? = null,
    val road: String? = null,
    val survey: SurveyDomain? = null,
)
