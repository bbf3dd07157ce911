/*
 * Supplies a singleton (Boolean) -> Unit callback that ignores its argument and has no effect.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

internal object CreateSurveyLambda2_8 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // do nothing
    }
}
