/*
 * Hosts the Compose UI and keeps the splash screen up until the view model reports that the
 * license check has finished, then slides the splash away. While the activity exists, it watches
 * the active project and replaces the Koin network module so it points at that project's server.
 * The theme from the view model chooses dark or light mode for the whole UI tree.
 */
package com.selleza.indorroad

import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.animation.doOnEnd
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.data.dictionary.theme.AppTheme
import com.selleza.indorroad.di.initNetworkModule
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module

class MainActivity : ComponentActivity() {
    private lateinit var splashScreen: SplashScreen
    /**
     * Holds the network module that is currently loaded, so it can be unloaded before the next one
     * replaces it. It stays null until the first project arrives.
     */
    private var network: Module? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate. The exit listener is attached
        // right after, because useCustomExitAnimation reads the lateinit splashScreen.
        splashScreen = installSplashScreen()
        useCustomExitAnimation()
        super.onCreate(savedInstanceState)

        // Инициализация ViewModel с помощью Koin
        val model: MainViewModel = getViewModel()

        // Осуществляется переход на новый рабочий сервер при его изменении
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                model.activeProjectFlowAndUrl.collect { project ->
                    network?.let { unloadKoinModules(it) }
                    val url = project?.urlIndorRoadServer.orEmpty().ifEmpty { "https://localhost/" }
                    Log.i(TAG, "connection url: $url")
                    val networkModule: Module = initNetworkModule(url)
                    loadKoinModules(module = networkModule)
                    network = networkModule
                }
            }
        }

        // Проверка лицензии и скрытие Splash Screen
        val content: View = findViewById(android.R.id.content)!!
        content.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Returning false cancels the frame, which keeps the splash screen showing.
                    // Once the check is done, the listener removes itself so later frames draw
                    // without this test.
                    return if (model.isLicenseCheckFinished.value) {
                        content.viewTreeObserver.removeOnPreDrawListener(this)
                        true
                    } else false
                }
            }
        )

        setContent {
            val theme by model.themeState.collectAsState()

            IndorRoadTheme(
                darkTheme =
                    when(theme) {
                        AppTheme.DARK -> true
                        AppTheme.LIGHT -> false
                        // SYSTEM follows the device's current dark mode setting.
                        AppTheme.SYSTEM -> isSystemInDarkTheme()
                    }
            ) {
                AppEntry()
            }
        }
    }

    // Анимация ухода Splash Screen
    private fun useCustomExitAnimation() {
        splashScreen.setOnExitAnimationListener { splashScreenViewProvider ->
            val splashScreenView = splashScreenViewProvider.view
            // Moves the splash view up by its own height, from 0 to -height, over 500 ms.
            val slideUp = ObjectAnimator.ofFloat(
                splashScreenView,
                View.TRANSLATION_Y,
                0f,
                -splashScreenView.height.toFloat()
            )
            slideUp.interpolator = FastOutSlowInInterpolator()
            slideUp.duration = 500L

            // Removing the splash view only when the animation ends lets the full slide play
            // before the content is revealed.
            slideUp.doOnEnd { splashScreenViewProvider.remove() }
            slideUp.start()
        }
    }

    companion object {
        const val TAG = "MainActivity"
    }
}
