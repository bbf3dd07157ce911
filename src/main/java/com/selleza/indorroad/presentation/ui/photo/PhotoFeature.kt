/*
 * Declares the gallery and single-photo destinations, each with a route builder whose output must
 * fit its mask. The gallery route puts the edit flag and the scope name in the path. Folder paths
 * and document type ids go in as repeated query keys, which arrive as arrays. Opening a photo
 * passes the gallery's edit flag on. Results go back by writing into the previous entry's saved
 * state before popping.
 */
package com.selleza.indorroad.presentation.ui.photo

import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.selleza.indorroad.di.ManagerScope
import com.selleza.indorroad.presentation.navigation.FeatureApi
import com.selleza.indorroad.presentation.ui.photo.card.PhotoScreen
import com.selleza.indorroad.presentation.ui.photo.gallery.GalleryScreen
import com.selleza.indorroad.util.safePopBackStack

/**
 * The photo gallery of a card and the view of one photo. The gallery works on the photo manager of
 * the Koin scope named in its route, which the card below it has opened. Going back, the gallery
 * hands its document type changes to the card as CHANGED_PHOTOS; deleting in the photo view hands
 * the uri to the gallery as deletionUri.
 */
class PhotoFeature : FeatureApi {

    private val routePathForGalleryScreen = "gallery"
    /**
     * IS_EDIT_MODE and SCOPE are required path segments. PATHS_TO_FOLDER and DOCUMENT_TYPES are
     * optional query parameters.
     */
    private val routeMaskForGalleryScreen =
        "$routePathForGalleryScreen/{IS_EDIT_MODE}/{SCOPE}?PATHS_TO_FOLDER={PATHS_TO_FOLDER}&DOCUMENT_TYPES={DOCUMENT_TYPES}"
    private val routeArgumentsForGalleryScreen = listOf(
        navArgument("IS_EDIT_MODE") { type = NavType.BoolType },
        navArgument("SCOPE") { type = NavType.StringType },
        navArgument("PATHS_TO_FOLDER") {
            // As an array type, each repeated PATHS_TO_FOLDER key adds one element. With no such
            // key the argument is null.
            type = NavType.StringArrayType
            nullable = true
            defaultValue = null
        },
        navArgument("DOCUMENT_TYPES") {
            // The same applies to DOCUMENT_TYPES, read as an IntArray. Every repeated value must
            // parse as an integer.
            type = NavType.IntArrayType
            nullable = true
            defaultValue = null
        },
    )

    private val routePathForPhotoScreen = "photo"
    private val routeMaskForPhotoScreen =
        "$routePathForPhotoScreen/{IS_EDIT_MODE}?PHOTO_URI={PHOTO_URI}&DATE={DATE}"
    private val routeArgumentsForPhotoScreen = listOf(
        navArgument("IS_EDIT_MODE") { type = NavType.BoolType },
        navArgument("PHOTO_URI") { type = NavType.StringType },
        navArgument("DATE") {
            type = NavType.StringType
            // A missing DATE arrives as an empty string. PHOTO_URI has no default, so every photo
            // route must carry it.
            defaultValue = ""
        },
    )

    /**
     * isPortal is the card's edit mode: only then can photos be selected, moved or deleted. Each
     * folder path is passed already URL-encoded, as the gallery decodes it.
     */
    fun routeToGalleryScreen(
        isPortal: Boolean,
        portalAndBodyDocPathPrefix: Array<String>,
        scope: String,
        documentTypeIdList: Array<Int> = arrayOf(),
    ): String = buildString {
        append("$routePathForGalleryScreen/$isPortal/$scope")
        // For isPortal true, paths ["a", "b"], scope "S" and types [2], the result is
        // "gallery/true/S?PATHS_TO_FOLDER=a&PATHS_TO_FOLDER=b&DOCUMENT_TYPES=2".
        val query = portalAndBodyDocPathPrefix.map { "PATHS_TO_FOLDER=$it" } +
                documentTypeIdList.map { "DOCUMENT_TYPES=$it" }
        // When both lists are empty the "?" is left out, which gives "gallery/false/S".
        if (query.isNotEmpty()) append(query.joinToString(separator = "&", prefix = "?"))
    }

    /**
     * The uri and the date are encoded because a content uri contains ':', '/' and possibly '&',
     * which would break the query. Navigation decodes them again before PhotoScreen reads them.
     */
    fun routeToPhotoScreen(uri: Uri, date: String, isEditMode: Boolean): String =
        "$routePathForPhotoScreen/$isEditMode?PHOTO_URI=${Uri.encode(uri.toString())}&DATE=${Uri.encode(date)}"

    /**
     * The default gallery is view-only, has no folders and works on the Base scope.
     */
    override fun route(): String =
        routeToGalleryScreen(false, arrayOf(), ManagerScope.Base.scopeName)

    override fun registerGraph(navGraphBuilder: NavGraphBuilder, navController: NavController) {
        navGraphBuilder.composable(
            route = routeMaskForGalleryScreen,
            arguments = routeArgumentsForGalleryScreen,
        ) { entry ->
            val isEditMode = entry.arguments?.getBoolean("IS_EDIT_MODE") ?: false
            // The photo view writes deletionUri into this entry before popping. Collecting it as
            // state recomposes the gallery with that uri when it returns to the top.
            val deletionUri by entry.savedStateHandle
                .getStateFlow<String?>("deletionUri", null)
                .collectAsState()
            // A missing SCOPE falls back to the Base manager scope.
            GalleryScreen(
                scope = entry.arguments?.getString("SCOPE") ?: ManagerScope.Base.scopeName,
                isEditMode = isEditMode,
                deletionUri = deletionUri,
                onPhotoClicked = { uri, date ->
                    navController.navigate(routeToPhotoScreen(uri, date, isEditMode))
                },
                onBackClicked = { changedPhotos ->
                    navController.previousBackStackEntry?.savedStateHandle?.set("CHANGED_PHOTOS", changedPhotos)
                    navController.safePopBackStack()
                },
            )
        }
        // Deleting writes the uri as a string into the gallery's saved state and then pops. The
        // order matters: the value must be set before the gallery shows again.
        navGraphBuilder.composable(
            route = routeMaskForPhotoScreen,
            arguments = routeArgumentsForPhotoScreen,
        ) { entry ->
            PhotoScreen(
                uri = Uri.parse(entry.arguments?.getString("PHOTO_URI")),
                date = entry.arguments?.getString("DATE").orEmpty(),
                isEditMode = entry.arguments?.getBoolean("IS_EDIT_MODE") ?: false,
                onDeleteClick = { uri ->
                    navController.previousBackStackEntry?.savedStateHandle?.set("deletionUri", uri.toString())
                    navController.safePopBackStack()
                },
                onBackClicked = { navController.safePopBackStack() },
            )
        }
    }
}
