/*
 * Details of an earlier import, with every field nullable and defaulting to null.
 */
package com.selleza.indorroad.presentation.ui.project.imports.exchange

import java.util.Date

data class ImportInfo(
    val lastFileName: String? = null,
    val lastExportTime: Date? = null,
    val message: String? = null,
)
