/*
 * Gives CreateSurveyScreenPreview a parameterless callback for CreateSurveyStateless that does
 * nothing when invoked.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

internal object CreateSurveyLambda3_15 : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
