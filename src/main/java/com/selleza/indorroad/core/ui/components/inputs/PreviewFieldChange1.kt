/*
 * A string callback that ignores its argument and does nothing.
 */
package com.selleza.indorroad.core.ui.components.inputs

val PreviewFieldChange1 = { _: String -> }
