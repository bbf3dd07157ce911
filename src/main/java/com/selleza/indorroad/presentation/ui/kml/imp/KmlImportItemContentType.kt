package com.selleza.indorroad.presentation.ui.kml.imp

class KmlImportItemContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // All items share the default (null) content type
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside items.
        items[index]
        return null
    }
}
