/*
 * Stands in as a singleton Boolean handler whose call leaves every state untouched.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

internal object CreateSurveyLambda3_13 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // do nothing
    }
}
