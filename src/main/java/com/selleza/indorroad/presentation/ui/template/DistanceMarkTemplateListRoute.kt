/*
 * Hosts the distance mark template list screen as a navigation destination and decides where
 * picking a template leads. Content reads the route beneath it, the back stack and its LATITUDE
 * and LONGITUDE arguments, then scans the stack once to set isFromCreate. Picking a template opens
 * the edit route, unless that flag is set or the route beneath is the map screen's; then it opens
 * a distance mark card with the coordinates, the last mark id as km number and the template id.
 */
package com.selleza.indorroad.presentation.ui.template

import android.util.Log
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
import com.selleza.indorroad.presentation.ui.template.distancemark.list.DistanceMarkTemplateListScreen
import com.selleza.indorroad.util.safePopBackStack

internal class DistanceMarkTemplateListRoute(
    private val navController: NavController,
    private val feature: TemplateFeature,
) {
    @Composable
    fun Content(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Route of the entry directly beneath this one, or null at the bottom of the stack;
        // onSelectClick compares it with the map screen's route mask.
        val back = navController.previousBackStackEntry?.destination?.route
        // Collected as state, but the effect below sees the stack only as it was on its first run,
        // because its key never changes.
        val backStackEntryState by navController
            .currentBackStack
            .collectAsState()
        val latitude = backStackEntry.arguments?.getString("LATITUDE")
        val longitude = backStackEntry.arguments?.getString("LONGITUDE")
        // Starts false and is only ever set to true; remember keeps it across recompositions.
        var isFromCreate by remember { mutableStateOf(false) }

        // Checked once: is the distance mark list somewhere on the back stack
        LaunchedEffect(true) {
            backStackEntryState.forEach {
                // Compares route patterns, so a list entry anywhere in the stack sets the flag,
                // not just the one directly beneath.
                if (it.destination.route == feature.distanceMarkFeature.routeMaskForDistanceMarkList()) {
                    isFromCreate = true
                }
            }
        }
        DistanceMarkTemplateListScreen(
            onBackClick = remember(navController) {
                {
                    navController.safePopBackStack()
                }
            },
            onAddClick = { navController.navigate(feature.routeToAddDistanceMarkTemplateScreen()) },
            onSelectClick = { templateId, lastDistanceMarkId ->
                if (
                    !isFromCreate &&
                    back != feature.mapFeature.routeMaskForMapScreen
                ) {
                    Log.i(
                        TemplateFeature.TAG,
                        "Попали на этот экран с экрана настройки",
                    )
                    // Example: opened from settings, with no list entry on the stack and a
                    // previous route other than the map, so the edit route opens.
                    navController.navigate(
                        feature.routeToEditDistanceMarkTemplateScreen(
                            templateId,
                            lastDistanceMarkId
                        )
                    )
                } else {
                    Log.i(
                        TemplateFeature.TAG,
                        "Попали на этот экран с экрана добавления КМ столбов",
                    )
                    // The list passes (template id, last mark id), as the edit route above takes
                    // them. Latitude and longitude are null when the entry lacks those
                    // arguments.
                    navController.navigate(
                        feature.distanceMarkFeature.routeToDistanceMarkCard(
                            latitude = latitude,
                            longitude = longitude,
                            kmNumber = lastDistanceMarkId,
                            templateId = templateId,
                        ),
                    )
                }
            }
        )
    }

}
