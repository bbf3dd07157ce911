/*
 * Closed set of exchange-export failures, each a singleton with no message or cause.
 */
package com.selleza.indorroad.presentation.ui.export.exchange.exception

/**
 * Sealed, so a when over these cases can be exhaustive without an else branch.
 */
sealed class ExchangeExportException: Exception() {
    data object ProjectNotSelected : ExchangeExportException()
    data object RoadIdCantBeNull : ExchangeExportException()
    data object ProjectIdCantBeNull : ExchangeExportException()
    data object UriCantBeNull : ExchangeExportException()
    data object ExchangeFileNotFound : ExchangeExportException()
    data object CantFoundProjectInDb : ExchangeExportException()
}
