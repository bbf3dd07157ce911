/*
 * Carries a failed survey check's message as a data-class exception.
 */
package com.selleza.indorroad.feature.survey.impl.domain

data class SurveyValidationException(override val message: String) : Exception(message)
