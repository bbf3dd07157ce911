/*
 * Gives CreateSurveyStateless in the preview a Boolean listener that ignores every value.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

internal object CreateSurveyLambda3_21 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // do nothing
    }
}
