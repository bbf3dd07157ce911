/*
 * App-wide constants: a log tag string and an extended survey id.
 */
package com.selleza.indorroad.common

val TAG = "App"

const val EXTENDED_SURVEY_ID = 2
