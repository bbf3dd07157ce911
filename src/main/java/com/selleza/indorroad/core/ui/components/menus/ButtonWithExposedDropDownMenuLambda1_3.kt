/*
 * A String callback that ignores its argument and does nothing.
 */
package com.selleza.indorroad.core.ui.components.menus

internal object ButtonWithExposedDropDownMenuLambda1_3: (String)->Unit {
    override fun invoke(it: String) {
    }
}
