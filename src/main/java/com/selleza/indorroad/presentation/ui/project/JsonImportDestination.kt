/*
 * Supplies the composable content for the JSON import destination, showing the import screen and
 * linking its back action to the shared navigation controller.
 */
package com.selleza.indorroad.presentation.ui.project

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.selleza.indorroad.presentation.ui.project.imports.json.JsonImportScreen
import com.selleza.indorroad.util.safePopBackStack

internal class JsonImportDestination(
    private val navController: NavController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(
        backStackEntry: NavBackStackEntry
    ) {
        // Back clicks pop the stack through safePopBackStack instead of calling popBackStack
        // directly.
        JsonImportScreen(
            onBackClick = { navController.safePopBackStack() }
        )
    }
}
