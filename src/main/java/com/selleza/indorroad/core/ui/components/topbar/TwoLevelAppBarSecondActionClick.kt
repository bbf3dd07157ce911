/*
 * Click lambda for the two-level bar's sort button, and its body is empty.
 */
package com.selleza.indorroad.core.ui.components.topbar

internal val TwoLevelAppBarSecondActionClick = { }
