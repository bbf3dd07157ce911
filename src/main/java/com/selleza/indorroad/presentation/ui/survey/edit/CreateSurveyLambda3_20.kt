/*
 * Provides a zero-argument callback for the preview that completes without any effect.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

internal object CreateSurveyLambda3_20 : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
