/*
 * Function value accepting a Tab; its body is empty, so calling it does nothing.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.Tab

internal val OnTabSelected = fun(it: Tab) {}
