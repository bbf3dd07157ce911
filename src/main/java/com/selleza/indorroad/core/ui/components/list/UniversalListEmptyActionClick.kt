/*
 * Click handler whose invoke() does nothing and returns Unit.
 */
package com.selleza.indorroad.core.ui.components.list

internal object UniversalListEmptyActionClick {
    operator fun invoke() = Unit
}
