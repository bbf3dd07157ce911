/*
 * Fills a Boolean callback slot of CreateSurveyStateless in the preview without reacting to it.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

internal object CreateSurveyLambda3_12 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // do nothing
    }
}
