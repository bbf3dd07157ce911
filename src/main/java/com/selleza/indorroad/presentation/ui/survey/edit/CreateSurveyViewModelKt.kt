/*
 * Declares two private integer survey id constants, visible only inside this file.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

private const val EXTENDED_SURVEY_ID = 2
private const val GOST_SURVEY_ID = 1
