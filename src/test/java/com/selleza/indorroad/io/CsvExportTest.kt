/*
 * Checks the CSV export twice: a worker run that writes a zip whose distance-mark table can be
 * parsed back, and the export screen's view model switching between projects. Each test builds its
 * data with newProject and newDistanceMark. Work is started by a use case inside runWork, which
 * releases the work's constraints and idles the main looper until the run ends. The view model
 * test instead sends intents and polls uiState with awaitMain, because the state is filled on
 * Dispatchers.Main.
 */
package com.selleza.indorroad.io

import androidx.work.WorkInfo
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import com.selleza.indorroad.domain.csv.CsvFileProvider
import com.selleza.indorroad.domain.usecases.csv.StartCsvExportWorkerUseCase
import com.selleza.indorroad.presentation.ui.export.csv.CsvExportIntent
import com.selleza.indorroad.presentation.ui.export.csv.CsvExportViewModel
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CSV: a road's distance mark is a row of the archive's csvDistanceMark.csv. */
@RunWith(RobolectricTestRunner::class)
class CsvExportTest : AppTest() {

    /**
     * Runs before each test so the use cases enqueue into the synchronous test WorkManager that
     * runWork also reads.
     */
    @Before
    fun setUp() = initTestWorkManager()

    @Test
    fun distanceMarkIsARow() {
        val (projectId, roadIds) = newProject("Р-1")
        newDistanceMark(projectId, roadIds[0], km = 12, latitude = 56.48, longitude = 84.95)

        assertEquals(WorkInfo.State.SUCCEEDED, runWork("CSV_EXPORT_WORKER_TAG") {
            // The same comma is csvReader's default delimiter, which the reading step below relies
            // on.
            koin.get<StartCsvExportWorkerUseCase>()(projectId, roadIds.toIntArray(), ",")
        }.state)

        // The !! fails the test if no share file exists; use closes the zip only after the rows
        // are read from the entry stream.
        val rows = ZipFile(koin.get<CsvFileProvider>().getShareFile()!!).use { zip ->
            val entry = zip.entries().asSequence().first { it.name.endsWith("csvDistanceMark.csv") }
            csvReader().readAll(zip.getInputStream(entry).readBytes().decodeToString())
        }
        assertEquals(2, rows.size) // the header and the mark
        // The row itself is the failure message; checking each cell with contains accepts the
        // kilometre in any column.
        assertTrue(rows[1].toString(), rows[1].any { it.contains("12") })
    }

    @Test
    fun anotherProjectShowsItsOwnRoads() {
        val (projectB, _) = newProject("Р-B")
        val (projectA, _) = newProject("Р-A") // active, so chosen first
        val vm = koin.get<CsvExportViewModel>()
        // Each call asks for the roads of whichever project the state holds at that moment and
        // waits until loading is false.
        val shownRoads = {
            vm.reduce(CsvExportIntent.ShowRoads(vm.uiState.value.projectForExport?.id))
            awaitMain { vm.uiState.value.takeIf { !it.loading } }.roadsWithRoadObjectCount.map { it.roadName }
        }
        // awaitMain idles the main looper until a project is chosen.
        assertEquals(projectA, awaitMain { vm.uiState.value.projectForExport }.id)
        assertEquals(listOf("Р-A"), shownRoads())

        vm.reduce(CsvExportIntent.ShowProjects)
        // single fails unless exactly one listed project has projectB's id.
        vm.reduce(CsvExportIntent.SelectProjectForExport(vm.uiState.value.projectsWithRoadsCount.single { it.id == projectB }))
        // takeIf skips the old value and waits until the chosen project is no longer projectA.
        assertEquals(projectB, awaitMain { vm.uiState.value.projectForExport?.takeIf { it.id != projectA } }.id)
        assertEquals(listOf("Р-B"), shownRoads())
    }
}
