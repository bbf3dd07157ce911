/*
 * Fills a no-argument callback slot of CreateSurveyStateless in the preview and does nothing.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

internal object CreateSurveyLambda3_17 : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
