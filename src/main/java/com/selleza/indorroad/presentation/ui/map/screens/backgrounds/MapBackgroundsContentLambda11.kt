/*
 * Private function with no parameters whose body is empty.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

private fun lambda(
) {
}
