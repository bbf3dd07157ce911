package com.selleza.indorroad.presentation.ui.abstractmark

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.selleza.indorroad.di.ManagerScope
import com.selleza.indorroad.presentation.ui.abstractmark.card.AbstractMarkCardScreen
import com.selleza.indorroad.util.safePopBackStack
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.getKoin

/**
 * The abstract mark card destination. It opens the Koin scope ManagerScope.Base, from which the
 * card's view model takes its photo and audio managers, and closes it when the card is left.
 */
internal fun NavController.abstractMarkCardContent(
    feature: AbstractMarkFeature,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val managersScope = remember {
        getKoin().getOrCreateScope(ManagerScope.Base.scopeName, named(ManagerScope.Base.scopeName))
    }
    AbstractMarkCardScreen(
        lat = entry.arguments?.getString("LATITUDE")?.toDoubleOrNull(),
        lon = entry.arguments?.getString("LONGITUDE")?.toDoubleOrNull(),
        onOpenGallery = remember { OpenGalleryAction(this@abstractMarkCardContent, feature) },
        onBackClicked = remember {
            CloseManagersAndPop(managersScope) { this@abstractMarkCardContent.safePopBackStack() }
        },
    )
}
