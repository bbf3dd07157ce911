/*
 * Builds the app's single navigation host. Each feature module is resolved from Koin and adds its
 * own destinations to the NavHost builder through registerGraph. Every feature receives the one
 * remembered nav controller, so a destination in one graph can navigate to routes registered by
 * another.
 */
package com.selleza.indorroad

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.selleza.indorroad.presentation.navigation.FeatureApi
import com.selleza.indorroad.presentation.ui.abstractmark.AbstractMarkFeature
import com.selleza.indorroad.presentation.ui.distancemark.DistanceMarkFeature
import com.selleza.indorroad.presentation.ui.export.ExportFeature
import com.selleza.indorroad.presentation.ui.filter.FilterFeature
import com.selleza.indorroad.presentation.ui.kml.KmlFeature
import com.selleza.indorroad.presentation.ui.license.LicenseFeature
import com.selleza.indorroad.presentation.ui.map.MapFeature
import com.selleza.indorroad.presentation.ui.photo.PhotoFeature
import com.selleza.indorroad.presentation.ui.pipe.PipesFeature
import com.selleza.indorroad.presentation.ui.project.ProjectFeature
import com.selleza.indorroad.presentation.ui.road.RoadFeature
import com.selleza.indorroad.presentation.ui.setting.SettingFeature
import com.selleza.indorroad.presentation.ui.start.StartFeature
import com.selleza.indorroad.presentation.ui.survey.SurveyFeature
import com.selleza.indorroad.presentation.ui.template.TemplateFeature
import org.koin.compose.koinInject

/**
 * The app's navigation host: it starts on the menu and holds the graph of every feature.
 */
@Composable
fun AppEntry() {
    val navController = rememberNavController()
    // Resolved on its own because its route is also the start destination. The same instance is
    // put in the list below, so that route is registered in the graph.
    val startFeature = koinInject<StartFeature>()
    val features: List<FeatureApi> = listOf(
        startFeature,
        koinInject<LicenseFeature>(),
        koinInject<MapFeature>(),
        koinInject<ProjectFeature>(),
        koinInject<RoadFeature>(),
        koinInject<DistanceMarkFeature>(),
        koinInject<PipesFeature>(),
        koinInject<ExportFeature>(),
        koinInject<SettingFeature>(),
        koinInject<SurveyFeature>(),
        koinInject<TemplateFeature>(),
        koinInject<AbstractMarkFeature>(),
        koinInject<FilterFeature>(),
        koinInject<PhotoFeature>(),
        koinInject<KmlFeature>(),
    )
    NavHost(navController = navController, startDestination = startFeature.route()) {
        // Runs inside the NavHost builder in list order. Each feature gets the same controller and
        // builder, so every graph shares one back stack.
        features.forEach { it.registerGraph(this, navController) }
    }
}
