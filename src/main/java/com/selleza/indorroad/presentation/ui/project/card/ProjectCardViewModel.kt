package com.selleza.indorroad.presentation.ui.project.card

/**
 * Zero matches ProjectCardUi's default id.
 */
const val TEMP_PROJECT_ID = 0
/**
 * The state's default card uses 1; ProjectCardUi alone defaults to 2.
 */
const val STANDARD_SURVEY_ID = 1
const val EXPANDED_SURVEY_ID = 2
