/*
 * Holds fixed composable lambdas that draw IconButtonWithPopUpMenu with three MenuItem entries;
 * lambda2 and lambda4 place lambda1 and lambda3 inside a Material3 Surface so the button picks up
 * theme colours.
 */
package com.selleza.indorroad.core.ui.components.menus

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.selleza.indorroad.core.ui.components.menus.utils.MenuItem

internal object ComposableSingletonsIconButtonWithPopUpMenu {

    /**
     * Each MenuItem passes a literal string as textId and an empty onClick, so choosing any of the
     * three entries runs no action.
     */
    val lambda1: @Composable () -> Unit = {
        IconButtonWithPopUpMenu(
            items = listOf(
                MenuItem(
                    textId = "Дата",
                    onClick = { }
                ),
                MenuItem(
                    textId = "КМ+",
                    onClick = { }
                ),
                MenuItem(
                    textId = "Номер трубы",
                    onClick = { }
                ),
            )
        )
    }

    /**
     * Invokes lambda1 as Surface content, so the menu shows over the Surface's background.
     */
    val lambda2: @Composable () -> Unit = {
        Surface {
            lambda1()
        }
    }

    /**
     * Builds the same three-entry menu as lambda1, as a separate lambda.
     */
    val lambda3: @Composable () -> Unit = {
        IconButtonWithPopUpMenu(
            items = listOf(
                MenuItem(
                    textId = "Дата",
                    onClick = { }
                ),
                MenuItem(
                    textId = "КМ+",
                    onClick = { }
                ),
                MenuItem(
                    textId = "Номер трубы",
                    onClick = { }
                ),
            )
        )
    }

    /**
     * Wraps lambda3 in a Surface, as lambda2 does for lambda1.
     */
    val lambda4: @Composable () -> Unit = {
        Surface {
            lambda3()
        }
    }
}
