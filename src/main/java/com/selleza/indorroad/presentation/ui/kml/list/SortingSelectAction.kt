/*
 * Binds one sorting type to the select callback; invoking this no-argument function passes that
 * type.
 */
package com.selleza.indorroad.presentation.ui.kml.list

import com.selleza.indorroad.presentation.ui.kml.list.utils.KmlListSortingType

class SortingSelectAction(
    private val onSortingSelect: (KmlListSortingType) -> Unit,
    private val sortingType: KmlListSortingType
) : () -> Unit {
    override fun invoke() {
        onSortingSelect(sortingType)
    }
}
