/*
 * Holds fixed composable lambdas that draw ButtonWithExposedDropDownMenu with four options, a
 * label and a preset choice; lambda2 and lambda4 run lambda1 and lambda3 inside a Material3
 * Surface.
 */
package com.selleza.indorroad.core.ui.components.menus

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsButtonWithExposedDropDownMenu {

    /**
     * selectedParameter equals the second of the four listed entries, and onItemClick is empty, so
     * picking another option triggers no action here.
     */
    val lambda1: @Composable () -> Unit = {
        ButtonWithExposedDropDownMenu(
            listOfParameters = listOf(
                "Ж.б монолитный",
                "Ж.б сборный",
                "Кам. наброска",
                "Габионы",
            ),
            label = "Укрепление русла",
            selectedParameter = "Ж.б сборный",
            onItemClick = {}
        )
    }

    /**
     * Surface supplies theme background and content colours around the menu drawn by lambda1.
     */
    val lambda2: @Composable () -> Unit = {
        Surface {
            lambda1()
        }
    }

    val lambda3: @Composable () -> Unit = {
        ButtonWithExposedDropDownMenu(
            listOfParameters = listOf(
                "Ж.б монолитный",
                "Ж.б сборный",
                "Кам. наброска",
                "Габионы",
            ),
            label = "Укрепление русла",
            selectedParameter = "Ж.б сборный",
            onItemClick = {}
        )
    }

    /**
     * Renders lambda3's menu inside its own Surface, mirroring lambda2.
     */
    val lambda4: @Composable () -> Unit = {
        Surface {
            lambda3()
        }
    }
}
