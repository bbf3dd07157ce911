/*
 * Holds a do-nothing handler that receives a StreamType and drops it.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import com.selleza.indorroad.core.model.pipe.info.StreamType

internal val MainTabStreamTypeCallback: (StreamType) -> Unit = {}
