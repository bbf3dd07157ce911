/*
 * Fills a Boolean callback slot passed positionally in the preview and drops its value.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

internal object CreateSurveyLambda3_24 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // do nothing
    }
}
