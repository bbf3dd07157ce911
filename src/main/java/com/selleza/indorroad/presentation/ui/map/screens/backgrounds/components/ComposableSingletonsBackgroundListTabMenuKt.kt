/*
 * Holds composable lambdas that draw BackgroundListTabMenu with a fixed tab selected, ONLINE in
 * one and OFFLINE in another, plus versions of each wrapped in a Surface. Each property is created
 * once, when the object is first used, and then reused. The Surface wrappers read earlier
 * properties, so declaration order matters and must stay as is.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.Tab

object `ComposableSingletons$BackgroundListTabMenuKt` {
    /**
     * Draws nothing, since its body is empty.
     */
    internal val `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(-1839953384, false, @Composable {

        }) as @Composable () -> Unit

    internal val `lambda-2`: @Composable () -> Unit =
        composableLambdaInstance(-1128769909, false, @Composable {
            // onChangeTab does nothing, so tapping a tab leaves ONLINE selected.
            BackgroundListTabMenu(
                selectedTab = Tab.ONLINE,
                onChangeTab = {}
            )
        }) as @Composable () -> Unit

    // Wraps the online tab menu in a Surface
    internal val `lambda-3`: @Composable () -> Unit =
        composableLambdaInstance(-1507952442, false, @Composable {
            Surface(content = `lambda-2`)
        }) as @Composable () -> Unit

    internal val `lambda-4`: @Composable () -> Unit =
        composableLambdaInstance(1034177486, false, @Composable {
            // Same as lambda-2 but with OFFLINE fixed as the selected tab.
            BackgroundListTabMenu(
                selectedTab = Tab.OFFLINE,
                onChangeTab = {}
            )
        }) as @Composable () -> Unit

    // Wraps the offline tab menu in a Surface
    internal val `lambda-5`: @Composable () -> Unit =
        composableLambdaInstance(-2130546445, false, @Composable {
            Surface(content = `lambda-4`)
        }) as @Composable () -> Unit
}
