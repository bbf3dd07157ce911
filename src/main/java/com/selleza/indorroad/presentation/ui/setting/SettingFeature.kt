/*
 * Wires the settings area into the navigation graph: registerGraph adds three composable
 * destinations, the main settings screen, a map cache screen and an FAQ screen, and all of their
 * routes start with the "setting" path. The main screen's callbacks either navigate to routes
 * supplied by other features, which are resolved from Koin on first use, or go to the two
 * sub-screens built here. Each of the three screens handles back by calling safePopBackStack. The
 * route helpers return the same strings the destinations are registered with, so other code can
 * navigate here without repeating the paths.
 */
package com.selleza.indorroad.presentation.ui.setting

import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.selleza.indorroad.presentation.navigation.FeatureApi
import com.selleza.indorroad.presentation.ui.kml.KmlFeature
import com.selleza.indorroad.presentation.ui.license.LicenseFeature
import com.selleza.indorroad.presentation.ui.setting.cache.MapCacheSettingScreen
import com.selleza.indorroad.presentation.ui.setting.faq.FaqScreen
import com.selleza.indorroad.presentation.ui.setting.screen.SettingScreen
import com.selleza.indorroad.presentation.ui.survey.SurveyFeature
import com.selleza.indorroad.presentation.ui.template.TemplateFeature
import com.selleza.indorroad.util.safePopBackStack
import org.koin.java.KoinJavaComponent.inject

class SettingFeature : FeatureApi {

    private val routeParamProjectId = "projectId"

    /**
     * Koin's inject delegate is lazy, so each feature is fetched from the container only when a
     * click handler first reads it, not when SettingFeature is built.
     */
    private val surveyFeature by inject<SurveyFeature>(SurveyFeature::class.java)
    private val templateFeature by inject<TemplateFeature>(TemplateFeature::class.java)
    private val licenseFeature by inject<LicenseFeature>(LicenseFeature::class.java)
    private val kmlFeature by inject<KmlFeature>(KmlFeature::class.java)

    private val routePathForSettingScreen: String = "setting"
    /**
     * No route here takes arguments, so each mask, the pattern passed to composable, is the same
     * as the path callers navigate to; for the cache screen both are "setting/mapCache".
     */
    private val routeMaskForSettingScreen: String = routePathForSettingScreen

    private val routePathForMapCacheSettingScreen: String = "$routePathForSettingScreen/mapCache"
    private val routeMaskForMapCacheSettingScreen: String = routePathForMapCacheSettingScreen

    private val routePathForFAQ: String = "$routePathForSettingScreen/faq"

    fun routeToSettingScreen(): String {
        return routePathForSettingScreen
    }

    fun routeToMapCacheSettingScreen(): String {
        return routePathForMapCacheSettingScreen
    }

    fun routeToFAQ(): String {
        return routePathForFAQ
    }

    /**
     * The feature's entry route is the settings screen mask, "setting".
     */
    override fun route(): String {
        return routeMaskForSettingScreen
    }

    override fun registerGraph(navGraphBuilder: NavGraphBuilder, navController: NavController) {
        navGraphBuilder.composable(routeMaskForSettingScreen) { backStackEntry ->
            Log.i(TAG, "Destination: ${backStackEntry.destination}")
            Log.i(TAG, "Argument: ${backStackEntry.arguments?.getInt(routeParamProjectId)}")

            SettingScreen(
                navigateToLicenseActivation = {
                    navController.navigate(licenseFeature.routeToLicenseActivationScreen())
                },
                navigateToLicenseInfo = {
                    navController.navigate(licenseFeature.route())
                },
                onBackClick = {
                    navController.safePopBackStack()
                },
                onSurveyClick = {
                    navController.navigate(surveyFeature.route())
                },
                onTemplateClick = {
                    navController.navigate(templateFeature.route())
                },
                onCacheClick = {
                    navController.navigate(routeToMapCacheSettingScreen())
                },
                onKmlClick = {
                    navController.navigate(kmlFeature.routeToKmlSettingsScreen())
                },
                onFaqClick = {
                    navController.navigate(routeToFAQ())
                },
            )
        }

        navGraphBuilder.composable(routeMaskForMapCacheSettingScreen) {
            MapCacheSettingScreen {
                navController.safePopBackStack()
            }
        }

        // The FAQ destination is registered with the same routeToFAQ() string the settings screen
        // navigates to, so the two values cannot drift apart.
        navGraphBuilder.composable(routeToFAQ()) {
            FaqScreen {
                navController.safePopBackStack()
            }
        }
    }

    companion object {
        /**
         * simpleName is nullable, but for this named class it gives "SettingFeature".
         */
        private val TAG = SettingFeature::class.simpleName
    }
}
