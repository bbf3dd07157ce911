/*
 * Registers two license screens, a main screen and an activation screen, as composable
 * destinations in a navigation graph. route() returns the main screen's route as the feature's
 * entry point. Each screen gets two callbacks. The first navigates to the other screen and pops
 * the current one off the back stack, so the two screens replace each other instead of stacking.
 * The second goes back through safePopBackStack.
 */
package com.selleza.indorroad.presentation.ui.license

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.selleza.indorroad.presentation.navigation.FeatureApi
import com.selleza.indorroad.presentation.ui.license.activation.LicenseActivationScreen
import com.selleza.indorroad.presentation.ui.license.main.LicenseMainScreen
import com.selleza.indorroad.util.safePopBackStack

class LicenseFeature : FeatureApi {
    companion object {
        private val TAG: String? = LicenseFeature::class.simpleName
    }

    private val routePathForLicenseMainScreen = "license_main"
    private val routePathForLicenseActivationScreen = "license_activation"

    private fun routeToLicenseMainScreen(): String {
        return routePathForLicenseMainScreen
    }

    /**
     * Public, unlike the main-screen route, and returns the same string that registerGraph uses
     * for the activation destination.
     */
    fun routeToLicenseActivationScreen(): String {
        return routePathForLicenseActivationScreen
    }

    override fun route(): String {
        return routeToLicenseMainScreen()
    }

    override fun registerGraph(
        navGraphBuilder: NavGraphBuilder,
        navController: NavController
    ) {
        with(navGraphBuilder) {
            composable(routePathForLicenseMainScreen) {
                LicenseMainScreen(
                    {
                        navController.navigate(routePathForLicenseActivationScreen) {
                            // inclusive = true also removes the main screen, so going back from
                            // activation returns to whatever came before the main screen.
                            popUpTo(routePathForLicenseMainScreen) { inclusive = true }
                        }
                    },
                    { navController.safePopBackStack() },
                )
            }

            composable(routePathForLicenseActivationScreen) {
                LicenseActivationScreen(
                    {
                        navController.navigate(routePathForLicenseMainScreen) {
                            popUpTo(routePathForLicenseActivationScreen) { inclusive = true }
                        }
                    },
                    { navController.safePopBackStack() },
                )
            }
        }
    }
}
