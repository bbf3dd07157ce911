/*
 * Content-type lookup that reads items[index], so a bad index throws, and always returns null.
 */
package com.selleza.indorroad.presentation.ui.kml.list

private class KmlItemContentType(
    private val items: List<*>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
