/*
 * Serves as a shared Boolean callback that takes the flag and does nothing with it.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

internal object CreateSurveyLambda3_22 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // do nothing
    }
}
