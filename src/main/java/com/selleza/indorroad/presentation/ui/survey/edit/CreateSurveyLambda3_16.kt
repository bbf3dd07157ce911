/*
 * Supplies one shared no-argument callback instance whose invocation has no side effect.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

internal object CreateSurveyLambda3_16 : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
