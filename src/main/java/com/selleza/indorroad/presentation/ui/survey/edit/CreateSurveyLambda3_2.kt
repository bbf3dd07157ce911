/*
 * Discards its Boolean input when the preview passes it as CreateSurveyStateless's sixth argument.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

internal object CreateSurveyLambda3_2 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // do nothing
    }
}
