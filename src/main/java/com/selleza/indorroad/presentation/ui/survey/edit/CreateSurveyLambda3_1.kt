/*
 * Acts as the do-nothing String callback that CreateSurveyScreenPreview passes to
 * CreateSurveyStateless.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

internal object CreateSurveyLambda3_1 : (String) -> Unit {
    override fun invoke(p1: String) {
        // do nothing
    }
}
