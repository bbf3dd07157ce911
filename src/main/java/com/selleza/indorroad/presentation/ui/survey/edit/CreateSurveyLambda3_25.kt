/*
 * Acts as a no-argument callback the preview hands to CreateSurveyStateless, producing no effect.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

internal object CreateSurveyLambda3_25 : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
