/*
 * Holds a handler accepting a nullable string, null included, that does nothing.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

internal val MainTabLabelCallback: (String?) -> Unit = {}
