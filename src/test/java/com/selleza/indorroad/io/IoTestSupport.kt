package com.selleza.indorroad.io

import android.content.Context
import android.os.Looper
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetProjectAsActiveUseCase
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.StopAppAfterTest
import com.selleza.indorroad.startHost
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** The app's Koin container, started by App.onCreate under Robolectric. */
val koin: Koin get() = GlobalContext.get()

val context: Context get() = ApplicationProvider.getApplicationContext()

/** WorkManager as the app runs it (Koin's worker factory), on a synchronous executor. */
fun initTestWorkManager() {
    val config = Configuration.Builder()
        .setWorkerFactory(KoinWorkerFactory())
        .setExecutor(SynchronousExecutor())
        .setMinimumLoggingLevel(Log.DEBUG)
        .build()
    WorkManagerTestInitHelper.initializeTestWorkManager(context, config)
}

/**
 * Starts the unique work [name] through [start] and waits for that run to end; its constraints are
 * declared met through WorkManager's test driver.
 */
fun runWork(name: String, timeoutMs: Long = 60_000, start: () -> Unit): WorkInfo {
    val workManager = WorkManager.getInstance(context)
    val earlier = workManager.getWorkInfosForUniqueWork(name).get().map { it.id }.toSet()
    start()
    val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
    val released = mutableSetOf<UUID>()
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        val info = workManager.getWorkInfosForUniqueWork(name).get().firstOrNull { it.id !in earlier }
        if (info != null && info.state.isFinished) return info
        if (info != null && info.state == WorkInfo.State.ENQUEUED && released.add(info.id)) {
            driver.setAllConstraintsMet(info.id)
        }
        shadowOf(Looper.getMainLooper()).idle()
        check(System.currentTimeMillis() < end) { "work $name did not end: ${info?.state}" }
        Thread.sleep(20)
    }
}

/**
 * A test of the app as App and MainActivity start it, behind the host's stand-ins (startHost); what App.onCreate
 * starts once per process is cleared after each test (StopAppAfterTest).
 */
abstract class AppTest {
    private val host = startHost()

    @get:Rule
    val stopApp = StopAppAfterTest()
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

/** A new project with the given roads, made active with its first road. Returns the ids. */
fun newProject(
    vararg roads: String,
    url: String = "",
    token: String = "",
): Pair<Int, List<Int>> = runBlocking {
    val projects = koin.get<ProjectRepository>()
    val projectId = projects.insert(
        ProjectDomain(
            surveyId = 1, name = "Проект ${UUID.randomUUID()}", externalId = UUID.randomUUID(),
            urlIndorRoadServer = url, token = token,
        )
    ).toInt()
    koin.get<SetProjectAsActiveUseCase>()(projectId, url)
    val roadRepository = koin.get<RoadRepository>()
    val roadIds = roads.map { name ->
        roadRepository.upsert(
            RoadDomain(projectId = projectId, name = name, fullName = name, externalId = UUID.randomUUID())
        ).toInt()
    }
    roadIds.firstOrNull()?.let { roadRepository.setRoadAsActive(it) }
    projectId to roadIds
}

/** A distance mark on a road, with coordinates. Returns its id. */
fun newDistanceMark(projectId: Int, roadId: Int, km: Int, latitude: Double, longitude: Double): Int = runBlocking {
    koin.get<DistanceMarkRepository>().upsert(
        DistanceMarkDomain(
            projectId = projectId, roadId = roadId, surveyId = 1, kmValue = km,
            latitude = latitude, longitude = longitude, externalId = UUID.randomUUID(),
        )
    ).toInt()
}
