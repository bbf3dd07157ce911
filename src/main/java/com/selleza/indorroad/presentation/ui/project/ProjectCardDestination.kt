/*
 * Renders the project card destination. It gets a view model from Koin, passes on two results that
 * other screens leave in this entry's saved state handle, and turns card actions into navigation.
 * Back, delete and system back each pop the stack, while import opens the IndorRoad import route.
 */
package com.selleza.indorroad.presentation.ui.project

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.selleza.indorroad.presentation.ui.project.card.ProjectCardScreen
import com.selleza.indorroad.presentation.ui.project.card.ProjectCardViewModel
import com.selleza.indorroad.util.safePopBackStack
import org.koin.androidx.compose.koinViewModel
import java.net.URLEncoder
import java.nio.charset.Charset

internal class ProjectCardDestination(
    private val navController: NavController,
    private val feature: ProjectFeature
) {
    @Composable
    operator fun AnimatedContentScope.invoke(
        backStackEntry: NavBackStackEntry
    ) {
        // Throws IllegalArgumentException when the entry has no arguments, so this route must
        // always be reached with its arguments.
        val args = requireNotNull(backStackEntry.arguments)
        args.getInt("PROJECT_ID")
        val viewModel: ProjectCardViewModel = koinViewModel()
        val uiState by viewModel.uiState.collectAsState()

        // Watches a status string that another destination stores under WORK_INFO_STATUS; it stays
        // null until one is set.
        val workInfoStatus by backStackEntry.savedStateHandle
            .getStateFlow<String?>("WORK_INFO_STATUS", null)
            .collectAsState()

        // Restarts whenever the status changes; a null status is never passed to the view model.
        LaunchedEffect(workInfoStatus) {
            workInfoStatus?.let { viewModel.receiveWorkInfoStatus(it) }
        }

        val neededReImportFromIndorRoad by backStackEntry.savedStateHandle.getStateFlow(
            "NEEDED_REIMPORT_PROJECT",
            false
        ).collectAsState()

        // Passes every value, including the initial false, so the view model gets the flag once on
        // first composition.
        LaunchedEffect(neededReImportFromIndorRoad) {
            viewModel.receiveNeededReImportFromIndorRoad(neededReImportFromIndorRoad)
        }

        BackHandler {
            navController.safePopBackStack()
        }
        ProjectCardScreen(
            onBackClick = {
                navController.safePopBackStack()
            }, onDeleteClick = {
                navController.safePopBackStack()
            }, onImportClick = { id, title ->
                navController.navigate(
                    feature.routeToProjectImportFromIndorRoadScreen(
                        id,
                        uiState.projectCardUi.token,
                        URLEncoder.encode(
                            uiState.projectCardUi.urlIndorRoadServer,
                            Charset.defaultCharset()
                        ),
                        title
                    )
                )
            }
        )
    }
}
