/*
 * Round-trips a project through the exchange export and import workers. Two roads and one distance
 * mark are exported, and the share file is copied aside. The project and its roads are deleted,
 * then the copy is imported. The project is found again by the externalId read before the export,
 * and its roads and mark are compared by name and kilometre. Every run goes through runWork, so
 * setUp has to initialize the test WorkManager first.
 */
package com.selleza.indorroad.io

import android.net.Uri
import androidx.work.WorkInfo
import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.exchange.exp.StartExchangeExportWorkerUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.StartExchangeImportWorkerUseCase
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Exchange XML: the project goes out, is deleted here, and the file brings it back. */
@RunWith(RobolectricTestRunner::class)
class ExchangeXmlTest : AppTest() {

    @Before
    fun setUp() = initTestWorkManager()

    @Test
    fun exportedProjectComesBack() {
        val (projectId, roadIds) = newProject("Р-1", "Р-2")
        newDistanceMark(projectId, roadIds[0], km = 12, latitude = 56.48, longitude = 84.95)
        val projects = koin.get<ProjectRepository>()
        val roads = koin.get<RoadRepository>()
        // The externalId is kept before deleting, since the imported project is looked up by it
        // rather than by projectId.
        val externalId = runBlocking { projects.selectById(projectId)!!.externalId }

        assertEquals(WorkInfo.State.SUCCEEDED, runWork("EXCHANGE_EXPORT_WORKER_TAG") {
            koin.get<StartExchangeExportWorkerUseCase>()(projectId, roadIds.toIntArray(), booleanArrayOf(true, true, true))
        }.state)
        // Copied into filesDir so the import reads an ordinary file Uri.
        val file = File(context.filesDir, "exchange.zip")
        koin.get<ExchangeFileProvider>().getShareFile()!!.copyTo(file, overwrite = true)

        // Roads are deleted before their project, so any later match on this externalId can only
        // be a project the import wrote.
        runBlocking {
            roads.deleteAllByProjectId(projectId)
            projects.deleteById(projectId)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, runWork("EXCHANGE_IMPORT_WORKER_TAG") {
            koin.get<StartExchangeImportWorkerUseCase>()(Uri.fromFile(file))
        }.state)

        // The !! fails the test if the import made no project with that externalId.
        val project = runBlocking { projects.selectByExternalId(externalId) }!!
        val back = runBlocking { roads.getRoadsByProjectId(project.id) }
        // Sorting makes the check independent of the order the roads come back in.
        assertEquals(listOf("Р-1", "Р-2"), back.map { it.name }.sorted())
        // The road is picked by name rather than by roadIds[0], whose rows were deleted.
        val marks = runBlocking { koin.get<DistanceMarkRepository>().selectAllByRoadId(back.first { it.name == "Р-1" }.id) }
        assertEquals(listOf(12), marks.map { it.kmValue })
    }
}
