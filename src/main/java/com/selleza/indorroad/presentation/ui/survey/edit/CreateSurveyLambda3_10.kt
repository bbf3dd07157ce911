/*
 * Serves as the do-nothing Boolean callback the preview passes positionally to
 * CreateSurveyStateless.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

internal object CreateSurveyLambda3_10 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // do nothing
    }
}
