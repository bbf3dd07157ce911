package com.selleza.indorroad.io

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.selleza.indorroad.MainActivity
import com.selleza.indorroad.core.model.pipe.defect.Defect
import com.selleza.indorroad.goOnline
import com.selleza.indorroad.domain.models.rest.AuthDomain
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.project.complex.ConnectToRoadUseCase
import com.selleza.indorroad.domain.usecases.road.complex.SaveRoadForImportFromIndorRoadUseCase
import com.selleza.indorroad.domain.usecases.sync.complex.StartExportUseCase
import com.selleza.indorroad.domain.usecases.sync.complex.StartImportUseCase
import com.selleza.indorroad.domain.workers.sync.road.ImportIndorRoadScenario
import com.selleza.indorroad.feature.pipe.api.model.MainSegmentWithAdditionalSegmentsDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeSegmentsDefectsDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.MainPartDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.PipeInfoDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import standin.indorroadserver.IndorRoadServerStandIn

/**
 * IndorRoad server (the stand-in): log in, the project's roads come in, then the objects of one road,
 * twice (the import and a sync), and a distance mark made here goes back to the server. MainActivity
 * points the network module at the active project's server address, as it does on a device.
 */
@RunWith(RobolectricTestRunner::class)
class IndorRoadServerTest : AppTest() {
    init {
        initTestWorkManager() // before MainActivity starts, so that its screens and use cases get this WorkManager
        // an import left pending, which the app's start stops (MainViewModel); the test's imports begin after that
        koin.get<StartImportUseCase>()(0, "", "", "")
    }

    private val server = IndorRoadServerStandIn.start()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun setUp() = goOnline()

    @After
    fun tearDown() = server.stop()

    @Test
    fun roadsAndObjectsComeInAndChangesGoBack() {
        val url = server.baseUrl
        val token = runBlocking { koin.get<ConnectToRoadUseCase>()(url, AuthDomain(login = "field", password = "field")) }
            .getOrThrow()
        val (projectId, _) = newProject(url = url, token = token)
        rule.waitForIdle()
        val roads = koin.get<RoadRepository>()

        val start = koin.get<StartImportUseCase>()
        awaitMain { WorkManager.getInstance(context).getWorkInfosForUniqueWork("INDOR_IMPORT_WORKER_TAG").get().takeIf { it.single().state == WorkInfo.State.CANCELLED } }
        assertEquals(WorkInfo.State.SUCCEEDED, runWork("INDOR_IMPORT_WORKER_TAG") {
            start(projectId, url, token, ImportIndorRoadScenario.IMPORT_ROADS_SCENARIO.scenario)
        }.state)
        val imported = runBlocking { roads.getRoadsByProjectId(projectId) }
        assertEquals(listOf("Подъезд к Томску", "Р-255 Сибирь"), imported.map { it.name }.sorted())

        val road = imported.single { it.name == "Р-255 Сибирь" }
        runBlocking { koin.get<SaveRoadForImportFromIndorRoadUseCase>()(road) }
        // the import, then the project card's sync: the same objects come again and update the stored ones
        repeat(2) {
            assertEquals(WorkInfo.State.SUCCEEDED, runWork("INDOR_IMPORT_WORKER_TAG") {
                start(projectId, url, token, ImportIndorRoadScenario.IMPORT_ROAD_OBJECTS_SCENARIO.scenario)
            }.state)
        }
        val marks = runBlocking { koin.get<DistanceMarkRepository>().selectAllByRoadId(road.id) }
        assertEquals(listOf(12), marks.map { it.kmValue })

        runBlocking { roads.setRoadAsActive(road.id) }
        newDistanceMark(projectId, road.id, km = 13, latitude = 56.49, longitude = 84.96)
        assertEquals(WorkInfo.State.SUCCEEDED, runWork("INDOR_EXPORT_WORKER_TAG") {
            runBlocking { koin.get<StartExportUseCase>()(projectId).getOrThrow() }
        }.state)
        val onServer = server.objects("RoadDistanceMarks").map { it.get("KMValue")?.asInt }
        assertTrue(onServer.toString(), 13 in onServer)
    }

    @Test
    fun aNewPipeGetsItsOwnDefectWhenTheServerPipeHasOneOfTheSameType() {
        val url = server.baseUrl
        val token = runBlocking { koin.get<ConnectToRoadUseCase>()(url, AuthDomain(login = "field", password = "field")) }
            .getOrThrow()
        val (projectId, roadIds) = newProject("М-1", url = url, token = token)
        rule.waitForIdle()
        // the export reaches the server through the network module MainActivity loads for the active project
        awaitMain { ShadowLog.getLogsForTag(MainActivity.TAG).find { it.msg == "connection url: $url" } }
        // the stand-in's culvert has a silting defect already; a new pipe here has one too
        runBlocking {
            koin.get<PipeRepository>().upsertPipeWithSegmentsDefects(
                PipeDomain(projectId = projectId, surveyId = 1, localRoadId = roadIds.single(),
                    mainPart = MainPartDomain(pipeInfo = PipeInfoDomain(latitude = 56.49, longitude = 84.96))),
                MainSegmentWithAdditionalSegmentsDomain(SegmentDomain(), emptyList()),
                listOf(PipeSegmentsDefectsDomain(waterPipeId = 0, defectId = Defect.BODY_UNDER_WATER.id)),
            )
        }
        assertEquals(WorkInfo.State.SUCCEEDED, runWork("INDOR_EXPORT_WORKER_TAG") {
            runBlocking { koin.get<StartExportUseCase>()(projectId).getOrThrow() }
        }.state)
        val newPipe = server.objects("RoadWaterPipes").last().get("InfoObjectID").asInt
        val defectsOf = server.objects("RoadRealDefects").map { it.get("RoadObjectId").asInt }
        assertTrue(defectsOf.toString(), newPipe in defectsOf)
    }
}
