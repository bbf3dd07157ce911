package com.selleza.indorroad.data

import androidx.test.core.app.ApplicationProvider
import com.selleza.indorroad.App
import com.selleza.indorroad.UserAppTheme
import com.selleza.indorroad.data.dictionary.theme.AppTheme
import com.selleza.indorroad.di.appModule
import com.selleza.indorroad.di.repositoryModule
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The theme and the active project, written through the app's classes, are read back from a new
 * Koin graph, as after a restart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PreferencesTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun themeAndActiveProjectSurviveARestart() = runBlocking {
        val userAppTheme = GlobalContext.get().get<UserAppTheme>()
        userAppTheme.changeTheme(AppTheme.DARK)
        // changeTheme writes in the background; its collector reports the stored value.
        withTimeout(10_000) { userAppTheme.currentTheme.first { it == AppTheme.DARK } }
        GlobalContext.get().get<ProjectRepository>().setProjectAsActive(5)
        GlobalContext.get().get<ProjectRepository>().setActiveProjectUrl("http://localhost:8080/")

        // A new graph over the same files, as after a restart (WorkManager allows one start per
        // process, so App.onCreate is not run twice).
        stopKoin()
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext<App>())
            modules(appModule, repositoryModule)
        }

        val theme = GlobalContext.get().get<UserAppTheme>().currentTheme
        assertEquals(AppTheme.DARK, withTimeout(10_000) { theme.first { it != AppTheme.SYSTEM } })
        val project = GlobalContext.get().get<ProjectRepository>().projectFlow.first()
        assertEquals(5, project.activeProjectId)
        assertEquals(0, project.activeRoadId)
        assertEquals("http://localhost:8080/", project.activeProjectUrl)
    }
}
