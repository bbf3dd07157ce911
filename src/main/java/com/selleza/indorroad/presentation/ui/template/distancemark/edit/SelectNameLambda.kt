/*
 * A singleton two-string callback whose invoke ignores both arguments.
 */
package com.selleza.indorroad.presentation.ui.template.distancemark.edit

internal object SelectNameLambda : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {}
}
