/*
 * Holds a do-nothing handler that receives an Isolation and drops it.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import com.selleza.indorroad.core.model.pipe.info.Isolation

internal val MainTabIsolationCallback: (Isolation) -> Unit = {}
