/*
 * Exercises the JSON archive through its export and import workers and through the import screen's
 * view model. One test exports a project, copies the share file and imports it, expecting another
 * project with the same roads and mark. Another rebuilds the exported zip with a truncated extra
 * entry and expects the import worker to fail. A third hands the view model a file that is not a
 * zip and reads the snackbar effect it emits. Worker runs go through runWork, so setUp prepares
 * the test WorkManager first.
 */
package com.selleza.indorroad.io

import android.net.Uri
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.json.exp.StartJsonExportWorkerUseCase
import com.selleza.indorroad.domain.usecases.json.imp.StartJsonImportWorkerUseCase
import com.selleza.indorroad.domain.workers.json.exports.JsonExportWorker
import com.selleza.indorroad.domain.workers.json.imports.JsonImportWorker
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.presentation.ui.export.json.JsonObjectForExport
import com.selleza.indorroad.presentation.ui.project.imports.json.JsonImportViewModel
import com.selleza.indorroad.presentation.ui.project.imports.json.mvi.JsonImportEffect
import com.selleza.indorroad.presentation.ui.project.imports.json.mvi.JsonImportIntent
import androidx.work.WorkInfo
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** JSON archive: a project with two roads goes out to a zip and comes back as a new project. */
@RunWith(RobolectricTestRunner::class)
class JsonArchiveTest : AppTest() {

    /**
     * Each test needs the synchronous test WorkManager before any worker is enqueued.
     */
    @Before
    fun setUp() = initTestWorkManager()

    @Test
    fun exportedProjectComesBackAsNewProject() {
        val (projectId, roadIds) = newProject("Р-1", "Р-2")
        newDistanceMark(projectId, roadIds[0], km = 12, latitude = 56.48, longitude = 84.95)
        val projects = koin.get<ProjectRepository>()
        val name = runBlocking { projects.selectById(projectId)!!.name }

        assertEquals(WorkInfo.State.SUCCEEDED, runWork(JsonExportWorker.TAG) {
            // The default JsonObjectForExport is turned into the flag array; the assertions below
            // expect roads and distance marks in what it selects.
            koin.get<StartJsonExportWorkerUseCase>()(projectId, JsonObjectForExport().toBooleanArr())
        }.state)
        // A copy in filesDir gives the import an ordinary file Uri.
        val archive = File(context.filesDir, "project.zip")
        koin.get<JsonFileProvider>().getShareFile()!!.copyTo(archive, overwrite = true)

        assertEquals(WorkInfo.State.SUCCEEDED, runWork(JsonImportWorker.TAG) {
            koin.get<StartJsonImportWorkerUseCase>()(Uri.fromFile(archive))
        }.state)

        val imported = runBlocking { projects.selectAllProject() }.single { it.name == name }
        // A different id shows the import wrote a new project row instead of reusing the exported
        // one.
        assertNotEquals(projectId, imported.id)
        val roads = runBlocking { koin.get<RoadRepository>().getRoadsByProjectId(imported.id) }
        assertEquals(listOf("Р-1", "Р-2"), roads.map { it.name }.sorted())
        // The road is found by name because the imported roads have their own ids.
        val marks = runBlocking { koin.get<DistanceMarkRepository>().selectAllByRoadId(roads.single { it.name == "Р-1" }.id) }
        assertEquals(listOf(12), marks.map { it.kmValue })
    }

    @Test
    fun archiveCutShortFailsTheImport() {
        val (projectId, _) = newProject("Р-1")
        assertEquals(WorkInfo.State.SUCCEEDED, runWork(JsonExportWorker.TAG) {
            koin.get<StartJsonExportWorkerUseCase>()(projectId, JsonObjectForExport().toBooleanArr())
        }.state)
        // The export's entries, then a photo, cut short inside the photo as an interrupted copy leaves it.
        val whole = ByteArrayOutputStream()
        // Every entry of the export is copied into a new zip, then a 64 KiB photo entry of random
        // bytes is added. Deflate barely shrinks random data, so the photo fills most of the
        // archive's tail.
        ZipOutputStream(whole).use { zip ->
            ZipInputStream(koin.get<JsonFileProvider>().getShareFile()!!.inputStream()).use { export ->
                generateSequence { export.nextEntry }.forEach { zip.putNextEntry(ZipEntry(it.name)); export.copyTo(zip) }
            }
            zip.putNextEntry(ZipEntry("media/photo/photo.jpg"))
            // Random(1) is seeded, so the bytes and the cut archive are identical on every run.
            zip.write(Random(1).nextBytes(64 * 1024))
        }
        // copyOf drops the last 32768 bytes. The central directory is far smaller than that, so
        // the cut lands inside the 65536 bytes of photo data and the zip has no end records.
        val archive = File(context.filesDir, "cut.zip").apply { writeBytes(whole.toByteArray().copyOf(whole.size() - 32 * 1024)) }

        // The run has to end FAILED rather than import the entries that came before the cut.
        assertEquals(WorkInfo.State.FAILED, runWork(JsonImportWorker.TAG) {
            koin.get<StartJsonImportWorkerUseCase>()(Uri.fromFile(archive))
        }.state)
    }

    @Test
    fun brokenArchiveGetsTheIntegrityMessage() {
        // The file holds plain text and no zip structure at all.
        val broken = File(context.filesDir, "broken.zip").apply { writeText("не архив") }
        val vm = koin.get<JsonImportViewModel>()
        val effects = mutableListOf<JsonImportEffect>()
        // Effects are collected on Dispatchers.Main, so awaitMain's idling of the main looper is
        // what lets the collector run.
        val screen = CoroutineScope(Dispatchers.Main)
        try {
            screen.launch(start = CoroutineStart.UNDISPATCHED) { vm.effect.collect { effects += it } } // collecting before the import starts: the effects have no replay
            vm.reduce(JsonImportIntent.StartImport(Uri.fromFile(broken)))
            // Returns the first snackbar effect once collected, or fails after awaitMain's 20 s
            // default.
            val snackbar = awaitMain { effects.filterIsInstance<JsonImportEffect.ShowSnackbar>().firstOrNull() }
            assertEquals(
                "Файл архива не содержит файлов для импорта или поврежден",
                (snackbar.msg as UiText.DynamicString).value,
            )
        } finally {
            // Cancelling the scope stops the collector so it does not outlive the test.
            screen.cancel()
        }
    }
}
