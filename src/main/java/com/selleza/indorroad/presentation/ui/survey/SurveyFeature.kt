/*
 * Registers three destinations: the survey list, a create route with no arguments, and an edit
 * route with an integer surveyId in the path. Both the create and the edit routes show
 * CreateSurveyScreen with the same back action, so only the presence of surveyId tells them apart.
 * The list's add and select callbacks navigate to these two routes.
 */
package com.selleza.indorroad.presentation.ui.survey

import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.selleza.indorroad.presentation.navigation.FeatureApi
import com.selleza.indorroad.presentation.ui.survey.edit.CreateSurveyScreen
import com.selleza.indorroad.presentation.ui.survey.list.SurveyListScreen
import com.selleza.indorroad.util.safePopBackStack

/**
 * The list of surveys (sets of defect parameters) and the survey card. The card of a new survey
 * has no "surveyId" argument, which puts its view model in create mode.
 */
class SurveyFeature : FeatureApi {

    private val routePathForSurveyListScreen = "surveys"

    private val routePathForCreateSurveyScreen = "survey/create"

    private val routePathForEditSurveyScreen = "survey/edit"
    /**
     * The surveyId placeholder is filled by routeToEditSurveyScreen; for example, survey 7 gives
     * "survey/edit/7".
     */
    private val routeMaskForEditSurveyScreen = "$routePathForEditSurveyScreen/{surveyId}"
    private val routeArgumentsForEditSurveyScreen = listOf(
        navArgument("surveyId") { type = NavType.IntType }
    )

    fun routeToEditSurveyScreen(surveyId: Int): String = "$routePathForEditSurveyScreen/$surveyId"

    /**
     * The feature's entry route is the list, which takes no arguments.
     */
    override fun route(): String = routePathForSurveyListScreen

    override fun registerGraph(navGraphBuilder: NavGraphBuilder, navController: NavController) {
        navGraphBuilder.composable(routePathForSurveyListScreen) {
            SurveyListScreen(
                onBackClick = { navController.safePopBackStack() },
                onAddClick = { navController.navigate(routePathForCreateSurveyScreen) },
                onSelectClick = { surveyId -> navController.navigate(routeToEditSurveyScreen(surveyId)) }
            )
        }

        navGraphBuilder.composable(routePathForCreateSurveyScreen) {
            CreateSurveyScreen(onBackClick = { navController.safePopBackStack() })
        }

        navGraphBuilder.composable(
            route = routeMaskForEditSurveyScreen,
            arguments = routeArgumentsForEditSurveyScreen,
        ) {
            CreateSurveyScreen(onBackClick = { navController.safePopBackStack() })
        }
        // Logged once per registerGraph call, after all three destinations are added.
        Log.i(TAG, "feature registered.")
    }

    companion object {
        private val TAG = SurveyFeature::class.simpleName
    }
}
