/*
 * Discards its Boolean input, giving the preview one shared inert handler for
 * CreateSurveyStateless.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

internal object CreateSurveyLambda3_26 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // do nothing
    }
}
