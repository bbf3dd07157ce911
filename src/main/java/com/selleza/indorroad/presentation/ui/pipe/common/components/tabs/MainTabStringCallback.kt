/*
 * Holds a handler that takes a non-null string and does nothing.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

internal val MainTabStringCallback: (String) -> Unit = {}
