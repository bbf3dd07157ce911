/*
 * Holds the error text, timestamp and project name of an export.
 */
package com.selleza.indorroad.presentation.ui.export.exchange

data class LastExportInfo(
    val exportError: String,
    val exportDate: Long,
    val exportProjectName: String,
)
