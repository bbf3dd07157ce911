/*
 * Click lambda for the three-level bar's info button, and its body is empty.
 */
package com.selleza.indorroad.core.ui.components.topbar

internal val ThreeLevelAppBarSecondActionClick = {}
