package com.selleza.indorroad.presentation.ui.template

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.selleza.indorroad.presentation.ui.template.pipe.list.PipeTemplateListScreen
import com.selleza.indorroad.util.safePopBackStack

/**
 * Navigation entry for the pipe template list. Where a row tap leads depends on the back stack
 * this screen was opened on.
 */
internal class PipeTemplateListRoute(
    private val navController: NavController,
    private val feature: TemplateFeature,
) {
    @Composable
    fun Content(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Route of the screen below this one, or null when there is none. It is re-read on every
        // recomposition.
        val back = navController.previousBackStackEntry?.destination?.route
        val backStackEntryState by navController
            .currentBackStack
            .collectAsState()
        val latitude = backStackEntry.arguments?.getString("LATITUDE")
        val longitude = backStackEntry.arguments?.getString("LONGITUDE")
        var isFromCreate by remember { mutableStateOf(false) }

        // Checked once: was this screen opened from the create flow on the back stack
        LaunchedEffect(true) {
            // The key never changes, so this runs once, against the stack as it is at first
            // launch. Entries pushed later never change the flag.
            backStackEntryState.forEach {
                if (it.destination.route == feature.routeToCreatePipeTemplateScreen) {
                    isFromCreate = true
                }
            }
        }

        PipeTemplateListScreen(
            onBackClick = remember(navController) {
                {
                    navController.safePopBackStack()
                }
            },
            onAddClick = {
                navController.navigate(
                    route = feature.routeToCreatePipeTemplateScreen,
                )
            },
            onRowClick = { pipeNumber, responsibleCompanyId ->
                if (
                    !isFromCreate &&
                    back != feature.templatesAppFeature.routeMaskForTemplatesAppScreen
                ) {
                    // A pipe card opens only when the create screen is not on the stack and the
                    // previous screen is not the templates app screen. Latitude and longitude are
                    // null when the entry lacks those arguments.
                    navController.navigate(
                        feature.routeToPipeCard(
                            pipeNumber = pipeNumber,
                            templateId = responsibleCompanyId,
                            latitude = latitude,
                            longitude = longitude,
                        ),
                    )
                } else {
                    // Otherwise a tap edits the template rather than using it.
                    navController.navigate(
                        route = feature.routeToEditTemplateScreen(
                            pipeTemplateNumber = pipeNumber,
                            responsibleCompanyId = responsibleCompanyId,
                        ),
                    )
                }
            },
        )
    }

}
