/*
 * Shows the pipe template edit screen for a navigation destination and supplies only its back
 * action, which pops the navigation stack through the safePopBackStack helper.
 */
package com.selleza.indorroad.presentation.ui.template

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.selleza.indorroad.presentation.ui.template.pipe.edit.EditTemplateScreen
import com.selleza.indorroad.util.safePopBackStack

internal class EditTemplateRoute(
    private val navController: NavController,
) {
    @Composable
    fun Content(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The back lambda is remembered per navController, so recompositions reuse one instance
        // and a new one is made only for a different controller.
        EditTemplateScreen(
            onBackClicked = remember(navController) {
                {
                    navController.safePopBackStack()
                }
            }
        )
    }

}
