/*
 * Contract for a navigation feature: it registers its own destinations into a shared graph
 * builder, given a controller for navigation, and reports the route string that reaches it.
 */
package com.selleza.indorroad.presentation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

interface FeatureApi {
    fun registerGraph(navGraphBuilder: NavGraphBuilder, navController: NavController)

    fun route(): String
}
