package com.selleza.indorroad.ui.objects

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.selleza.indorroad.di.ManagerScope
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.Shadows.shadowOf

/** The app's Koin container, started by App.onCreate under Robolectric. */
val koin: Koin get() = GlobalContext.get()

/** A new project with one road, both made active as the menu does. Returns their ids. */
fun activeProjectAndRoad(): Pair<Int, Int> = runBlocking {
    val projects = koin.get<ProjectRepository>()
    val projectId = projects.insert(
        ProjectDomain(surveyId = 1, name = "Проект ${UUID.randomUUID()}", externalId = UUID.randomUUID())
    ).toInt()
    projects.setProjectAsActive(projectId)
    val roads = koin.get<RoadRepository>()
    val roadId = roads.upsert(RoadDomain(projectId = projectId, name = "М-1", fullName = "М-1")).toInt()
    roads.setRoadAsActive(roadId)
    projectId to roadId
}

/** Runs the main looper until [block] gives a value: view models work on Dispatchers.Main. */
fun <T : Any> awaitMain(timeoutMs: Long = 20_000, block: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        block()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

fun Job.awaitMain() = awaitMain { if (isCompleted) Unit else null }

@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Deferred<T>.awaitMain(): T = awaitMain { if (isCompleted) Result.success(getCompleted()) else null }.getOrThrow()

/** Opens the managers scope the card's destination opens before its view model is built. */
fun openManagers(scope: ManagerScope) = koin.getOrCreateScope(scope.scopeName, named(scope.scopeName))

/** A view model built by Koin with the saved state its destination gets from its route. */
inline fun <reified T : Any> viewModel(vararg state: Pair<String, Any?>): T =
    koin.get { parametersOf(SavedStateHandle(mapOf(*state))) }
