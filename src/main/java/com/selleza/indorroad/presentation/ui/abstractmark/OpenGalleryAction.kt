/*
 * A callable that navigates to the photo feature's gallery screen for one folder, passing the
 * rounded flag and the Base manager scope name. The folder path is URL-encoded as UTF-8 first, so
 * characters such as slashes are escaped before being placed in the route string.
 */
package com.selleza.indorroad.presentation.ui.abstractmark

import androidx.navigation.NavController
import com.selleza.indorroad.di.ManagerScope
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal class OpenGalleryAction(
    private val navController: NavController,
    private val feature: AbstractMarkFeature,
) : (Boolean, String) -> Unit {

    override fun invoke(isRounded: Boolean, pathToFolder: String) {
        with(feature) {
            with(photoFeature) {
                val route = routeToGalleryScreen(
                    isRounded,
                    arrayOf(pathToFolder.encode()),
                    ManagerScope.Base.scopeName,
                )
                navController.navigate(route)
            }
        }
    }

    private fun String.encode(): String {
        return URLEncoder.encode(this, StandardCharsets.UTF_8)
    }
}
