/*
 * Holds the project name, road name, error text and time of an export.
 */
package com.selleza.indorroad.presentation.ui.export.csv

data class LastCsvExportInfo(
    val projectName: String,
    val roadName: String,
    val error: String,
    val time: Long
)
