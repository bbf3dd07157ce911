package com.selleza.indorroad.presentation.ui.project.list

import androidx.compose.runtime.Composable
import com.selleza.indorroad.presentation.ui.project.card.ProjectCardUi
import java.time.ZonedDateTime

/**
 * Renders the stateless list from fixed sample projects with no-op callbacks, so it draws without
 * any data source.
 */
internal val ProjectListScreenLambda6 =
    @Composable() {
        // Ids 2 and 4 omit lastEditTime to show cards with and without it. The list is built
        // inside the lambda, so now() is read again on every recomposition.
        ProjectListStateless(
            state = ProjectListScreenState.Success(
                projects = listOf(
                    ProjectCardUi(
                        id = 1, title = "Томск город", lastEditTime = ZonedDateTime.now(),
                    ),
                    ProjectCardUi(
                        id = 2, title = "Томская область",
                    ),
                    ProjectCardUi(
                        id = 3, title = "Челябинская область", lastEditTime = ZonedDateTime.now(),
                    ),
                    ProjectCardUi(
                        id = 4, title = "Новосибирская область",
                    ),
                    ProjectCardUi(
                        id = 5, title = "Компания «Магистраль»", lastEditTime = ZonedDateTime.now(),
                    ),
                )
            ),
            onSearchButtonClick = {},
            onSearchValueChange = { _ -> },
            onProjectCreate = {},
            onExcelExchangeImportClicked = {},
            onRestImportClicked = {},
            isMockScreen = false
        )
    }
