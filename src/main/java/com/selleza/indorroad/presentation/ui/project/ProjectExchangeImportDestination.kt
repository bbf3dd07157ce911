/*
 * Supplies the composable content for the exchange import destination, showing the import screen
 * with a back action that pops the navigation back stack through safePopBackStack.
 */
package com.selleza.indorroad.presentation.ui.project

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.selleza.indorroad.presentation.ui.project.imports.exchange.ProjectExchangeImportScreen
import com.selleza.indorroad.util.safePopBackStack

internal class ProjectExchangeImportDestination(
    private val navController: NavController,
) {
    /**
     * The expression body makes the screen call itself the destination's whole content, with no
     * state of its own.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(
        it: NavBackStackEntry
    ) = ProjectExchangeImportScreen(
        onBackClicked = {
            navController.safePopBackStack()
        }
    )
}
