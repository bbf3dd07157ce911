/*
 * Click lambda for the two-level bar's SearchIcon button, and its body is empty.
 */
package com.selleza.indorroad.core.ui.components.topbar

internal val TwoLevelAppBarFirstActionClick = { }
