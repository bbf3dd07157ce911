/*
 * Provides one shared Boolean callback object whose invocation discards the value and returns.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

internal object CreateSurveyLambda2_9 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // do nothing
    }
}
