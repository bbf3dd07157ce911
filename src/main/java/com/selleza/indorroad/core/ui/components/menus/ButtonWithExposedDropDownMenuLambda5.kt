/*
 * No-op String callback that ignores its argument and returns.
 */
package com.selleza.indorroad.core.ui.components.menus

internal object ButtonWithExposedDropDownMenuLambda5: (String)->Unit {
    override fun invoke(it: String) {
    }
}
