/*
 * Function value accepting an OnlineBackground; invoking it has no effect.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.OnlineBackground

internal val OnOnlineBackgroundClick = fun(it: OnlineBackground) {}
