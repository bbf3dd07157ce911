/*
 * Holds a do-nothing handler that takes a Fortification and ignores it.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import com.selleza.indorroad.core.model.pipe.body.Fortification

internal val MainTabFortificationCallback: (Fortification) -> Unit = {}
