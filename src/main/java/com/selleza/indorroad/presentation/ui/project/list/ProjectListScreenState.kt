/*
 * Screen state for the project list: Loading until the first list arrives, then Success holding
 * the cards to show.
 */
package com.selleza.indorroad.presentation.ui.project.list

import com.selleza.indorroad.presentation.ui.project.card.ProjectCardUi

sealed class ProjectListScreenState {

    data object Loading : ProjectListScreenState()

    data class Success(
        val projectList: List<ProjectCardUi>,
    ) : ProjectListScreenState()
}
