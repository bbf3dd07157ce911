/*
 * Offers the preview a zero-argument handler that returns immediately without touching any state.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

internal object CreateSurveyLambda3_18 : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
