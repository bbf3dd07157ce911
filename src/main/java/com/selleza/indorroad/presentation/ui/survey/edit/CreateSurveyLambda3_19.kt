/*
 * Acts as a singleton () -> Unit passed positionally by the preview and left empty.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

internal object CreateSurveyLambda3_19 : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
