/*
 * Sealed set of exchange-import failures; each is a message-free data object, so callers tell them
 * apart by type, and a when over them needs no else branch.
 */
package com.selleza.indorroad.presentation.ui.project.imports.exchange.exception

sealed class ExchangeImportException : Exception() {
    data object UriCantBeNull : ExchangeImportException()
    
    data object CantDefineProjectId : ExchangeImportException()
    
    data object CantDefineRoadId : ExchangeImportException()
    
    data object NotFoundExchangeFile : ExchangeImportException()
    
    data object ExchangeFileDamaged : ExchangeImportException()
    
    data object ArchiveWithoutExchangeFiles : ExchangeImportException()

    data object ExchangeFileAfterUnzipNotFound : ExchangeImportException()
}
