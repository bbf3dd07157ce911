package com.selleza.indorroad.data

import androidx.test.core.app.ApplicationProvider
import com.selleza.indorroad.App
import com.selleza.indorroad.StopAppAfterTest
import com.selleza.indorroad.UserAppTheme
import com.selleza.indorroad.data.dictionary.theme.AppTheme
import com.selleza.indorroad.endAppProcess
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetProjectAsActiveUseCase
import com.selleza.indorroad.startHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/** The theme and the active project, set through the app's classes, are in their DataStores after App starts again. */
@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    private val host = startHost()

    @get:Rule
    val stopApp = StopAppAfterTest()

    @Test
    fun themeAndActiveProjectSurviveARestart() = runBlocking {
        val userAppTheme = GlobalContext.get().get<UserAppTheme>()
        userAppTheme.changeTheme(AppTheme.DARK)
        // changeTheme writes in the background; its collector reports the stored value.
        withTimeout(60_000) { userAppTheme.currentTheme.first { it == AppTheme.DARK } }
        GlobalContext.get().get<SetProjectAsActiveUseCase>()(5, "http://localhost:8080/")

        // App starts again. Its DataStores (App.kt) are one per process, so in this JVM the new graph
        // gets the same stores; each update is in the store's file before updateData returns.
        endAppProcess()
        ApplicationProvider.getApplicationContext<App>().onCreate()

        val koin = GlobalContext.get()
        assertEquals(AppTheme.DARK, withTimeout(60_000) { koin.get<UserAppTheme>().currentTheme.first { it != AppTheme.SYSTEM } })
        val project = koin.get<ProjectRepository>().projectFlow.first()
        assertEquals(5, project.activeProjectId)
        assertEquals("http://localhost:8080/", project.activeProjectUrl)
    }
}
