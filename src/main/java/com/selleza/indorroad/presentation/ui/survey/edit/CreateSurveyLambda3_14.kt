/*
 * Ignores the Boolean it receives, so the preview's call to CreateSurveyStateless triggers
 * nothing.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

internal object CreateSurveyLambda3_14 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // do nothing
    }
}
