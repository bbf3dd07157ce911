/*
 * Spacing constants in dp: padding steps are 0, 4, 8 and 16, space steps are 4, 8 and 16, plus one
 * list item height.
 */
package com.selleza.indorroad.core.ui.theme

import androidx.compose.ui.unit.dp

val PADDING_ZERO = 0.dp
val PADDING_SMALL = 4.dp
val PADDING_MEDIUM = 8.dp
val PADDING_BIG = 16.dp

val SPACE_SMALL = 4.dp
val SPACE_MEDIUM = 8.dp
val SPACE_BIG = 16.dp

val HEIGHT_LIST_ITEM_ONE_LINE_WITHOUT_IMAGE = 56.dp
