/*
 * Defines the closed set of MVIIntent messages for the project card. Data classes carry one value,
 * such as a text field, a date, a survey, an integer id, a flag or a dialog state, while data
 * objects carry nothing. Because the class is sealed, a `when` expression over it can cover every
 * subtype without an `else` branch.
 */
package com.selleza.indorroad.presentation.ui.project.card

import com.selleza.indorroad.common.architecture.MVIIntent
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import java.time.ZonedDateTime

sealed class ProjectCardIntent: MVIIntent {
    data class SetName(val name: String): ProjectCardIntent()
    data class SetLogin(val login: String): ProjectCardIntent()
    data class SetPassword(val password: String): ProjectCardIntent()
    data class SetUrl(val url: String): ProjectCardIntent()
    /**
     * Start and finish dates travel as ZonedDateTime, so each value keeps its time zone along with
     * the instant.
     */
    data class SetStartDate(val startDate: ZonedDateTime): ProjectCardIntent()
    data class SetFinishDate(val finishDate: ZonedDateTime): ProjectCardIntent()
    data class SetProjectComment(val comment: String): ProjectCardIntent()
    /**
     * Intents without a payload are data objects, giving each a single instance with generated
     * toString and equals.
     */
    data object ChangeUiMode: ProjectCardIntent()
    data object SetProjectAsActive: ProjectCardIntent()
    data class SetProjectAsImported(val id: Int): ProjectCardIntent()
    data class SelectSurvey(val survey: SurveyDomain): ProjectCardIntent()
    data object Save: ProjectCardIntent()
    data object Delete: ProjectCardIntent()
    data class ShowOrHideDialog(val dialogState: DialogState): ProjectCardIntent()
    data class SetConnectedToRoad(val isConnectedToRoad: Boolean) : ProjectCardIntent()
    data object DeleteToken : ProjectCardIntent()
    data object Login : ProjectCardIntent()
    data object RevertPasswordHidden : ProjectCardIntent()
    data object CancelAllChanges : ProjectCardIntent()
    data object ClearErrorMessage : ProjectCardIntent()
}
