/*
 * Sealed export failures as singletons: either no road or no project available.
 */
package com.selleza.indorroad.presentation.ui.export

sealed class ExportException: Exception() {
    data object NoRoadException : ExportException()
    data object NoProjectException: ExportException()
}
