/*
 * Screen snapshot of project and road names, the abstract mark items and a filter flag; every
 * field defaults to empty or false.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.list

import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkListItem

data class AbstractMarkListState(
    val projectName: String = "",
    val roadName: String = "",
    val abstractMarks: List<AbstractMarkListItem> = listOf(),
    val hasFilter: Boolean = false,
)
