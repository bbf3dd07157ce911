/*
 * Turns a gallery request into navigation: the instance is itself a four-argument function, and it
 * builds the photo feature's gallery route under the pipe manager scope.
 */
package com.selleza.indorroad.presentation.ui.pipe

import androidx.navigation.NavController
import com.selleza.indorroad.di.ManagerScope
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class PipesGalleryNavigation(
    private val navController: NavController,
    private val pipesFeature: PipesFeature,
) : (Boolean, String, String, List<Int>) -> Unit {

    override fun invoke(
        isPortal: Boolean,
        pathToPortalFolder: String,
        pathToBodyFolder: String,
        documentTypeIds: List<Int>,
    ) {
        navController.navigate(
            pipesFeature.photoFeature.routeToGalleryScreen(
                isPortal = isPortal,
                portalAndBodyDocPathPrefix = arrayOf(
                    URLEncoder.encode(pathToPortalFolder, StandardCharsets.UTF_8),
                    URLEncoder.encode(pathToBodyFolder, StandardCharsets.UTF_8)
                ),
                scope = ManagerScope.Pipe.scopeName,
                documentTypeIdList = documentTypeIds.toTypedArray()
            )
        )
    }
}
