/*
 * Builds a sample project list screen. ProjectListStateless receives a Success state holding five
 * hard-coded cards and empty callbacks, so rendering needs no other input and taps on add, select
 * or any import action do nothing.
 */
package com.selleza.indorroad.presentation.ui.project.list

import androidx.compose.runtime.Composable
import com.selleza.indorroad.presentation.ui.project.card.ProjectCardUi
import java.time.ZonedDateTime

/**
 * isSorted is fixed to false. The cards are passed in id order 1 to 5 exactly as written. Ids 1, 3
 * and 5 each take the current time from their own now() call.
 */
internal val ProjectListScreenLambda6 =
    @Composable() {
        // Ids 2 and 4 omit updatedTs to show cards with and without it. The list is built
        // inside the lambda, so now() is read again on every recomposition.
        ProjectListStateless(
            projectsScreenState = ProjectListScreenState.Success(
                projectList = listOf(
                    ProjectCardUi(
                        id = 1, name = "Томск город", updatedTs = ZonedDateTime.now(),
                    ),
                    ProjectCardUi(
                        id = 2, name = "Томская область",
                    ),
                    ProjectCardUi(
                        id = 3, name = "Челябинская область", updatedTs = ZonedDateTime.now(),
                    ),
                    ProjectCardUi(
                        id = 4, name = "Новосибирская область",
                    ),
                    ProjectCardUi(
                        id = 5, name = "Компания «Магистраль»", updatedTs = ZonedDateTime.now(),
                    ),
                )
            ),
            onAddClicked = {},
            onSelectClicked = {},
            onImportArchiveClicked = {},
            onImportFromIndorRoadClicked = {},
            onImportFromExchangeClicked = {},
            isSorted = false
        )
    }
