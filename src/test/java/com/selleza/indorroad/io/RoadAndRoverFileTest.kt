/*
 * Covers files read from the device: a text list of roads through RoadImportViewModel, and rover
 * GNSS files through ImportRoverDistanceMarksUseCase. Importing roads takes two steps: parsing
 * into a Success list, then writing that list. Each step returns a Job that is awaited on the main
 * looper. The rover tests create marks, read them back, and hand them to the use case, then check
 * each mark's result states against the point and error repositories. One test also reloads the
 * road card to see the rover file name.
 */
package com.selleza.indorroad.io

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.selleza.indorroad.core.model.GnssPointImportState
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssErrorRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.distancemark.complex.ImportRoverDistanceMarksUseCase
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.presentation.ui.road.card.RoadCardIntent
import com.selleza.indorroad.presentation.ui.road.card.RoadCardViewModel
import com.selleza.indorroad.presentation.ui.road.imports.road.ImportRoadUiState
import com.selleza.indorroad.presentation.ui.road.imports.road.RoadImportViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Files from the device: a list of roads, and a rover's GNSS points for two distance marks. */
@RunWith(RobolectricTestRunner::class)
class RoadAndRoverFileTest : AppTest() {

    @Test
    fun roadsFromAFile() {
        // With no road names, newProject returns an empty id list, and only the project id is
        // used.
        val (projectId, _) = newProject()
        // The SavedStateHandle carries the arguments the view model reads, here the new project's
        // id.
        val vm = koin.get<RoadImportViewModel> {
            parametersOf(SavedStateHandle(mapOf("PROJECT_ID" to projectId, "PROJECT_NAME" to "Проект")))
        }
        // Each line becomes one road name; the trailing newline adds no empty entry, as the
        // expected list shows.
        vm.importRoadsFromFile("А-100\nА-200\n".byteInputStream(), Uri.parse("file:///roads.txt")).awaitMain()
        // The cast throws if parsing ended in any state other than Success.
        val list = (vm.uiState.value.importState as ImportRoadUiState.Success).list
        assertEquals(listOf("А-100", "А-200"), list)

        // Roads are written to the database only at this second step, from the parsed list.
        vm.addNewRoadsIntoDb(list).awaitMain()
        val roads = runBlocking { koin.get<RoadRepository>().getRoadsByProjectId(projectId) }
        assertEquals(listOf("А-100", "А-200"), roads.map { it.name }.sorted())
    }

    @Test
    fun roverPointsOfTwoDistanceMarks() {
        val (projectId, roadIds) = newProject("Р-1")
        // Two marks at the same place, km 12 and km 13; their ids are kept to check the stored
        // points of each.
        val markIds = listOf(12, 13).map { newDistanceMark(projectId, roadIds[0], km = it, latitude = 56.48, longitude = 84.95) }
        // The use case takes the stored marks, so they are read back rather than built here.
        val marks = runBlocking { koin.get<DistanceMarkRepository>().selectAllByRoadId(roadIds[0]) }
        // The road card, open before the import, is shown again after it.
        val card = koin.get<RoadCardViewModel> {
            parametersOf(SavedStateHandle(mapOf("ROAD_ID" to roadIds[0], "PROJECT_ID" to projectId)))
        }
        // Waits until the card has finished its first load before the import changes the data.
        awaitMain { card.state.value.takeIf { !it.isLoading } }
        // Four points, two per mark, all within about a metre of the marks (0.00001 deg of
        // latitude is about 1.1 m), so only the km12_ and km13_ names tell the marks apart.
        val rover = "1,km12_1,56.48001,84.95001,120.0,ось дороги\n2,km12_2,56.48002,84.95002,120.5,ось дороги\n" +
            "3,km13_1,56.48001,84.95001,120.0,ось дороги\n4,km13_2,56.48002,84.95002,120.5,ось дороги\n"

        val result = runBlocking {
            koin.get<ImportRoverDistanceMarksUseCase>()(roadIds[0], rover.byteInputStream(), "rover.txt", ',', marks)
        }
        // One result per mark, each holding the single state SUCCESS.
        assertEquals(List(2) { listOf(GnssPointImportState.SUCCESS) }, result.map { it.errors })
        runBlocking {
            // Each mark stores exactly its own two points.
            assertEquals(listOf(2, 2), markIds.map { koin.get<DistanceMarkGnssPointRepository>().selectPointsByRoadObject(it).size })
            val errors = markIds.map { koin.get<DistanceMarkGnssErrorRepository>().selectListPipeErrorsByRoadObject(it) }
            assertEquals(List(2) { listOf(GnssPointImportState.SUCCESS) }, errors.map { e -> e.map { it.gnssImportState } })
        }
        // Reload reads the card's state again, now with the file name the import recorded.
        card.reduce(RoadCardIntent.Reload)
        assertEquals("rover.txt", awaitMain { card.state.value.roverFileName })
    }

    @Test
    fun roverReimportThatFailsTheChecksKeepsTheStoredPoints() {
        val (projectId, roadIds) = newProject("Р-1")
        val markId = newDistanceMark(projectId, roadIds[0], km = 12, latitude = 56.48, longitude = 84.95)
        val marks = runBlocking { koin.get<DistanceMarkRepository>().selectAllByRoadId(roadIds[0]) }
        // Builds a two-point file for km 12 with both rows at the given latitude.
        val import = { lat: String ->
            val rover = "1,km12_1,$lat,84.95001,120.0,ось дороги\n2,km12_2,$lat,84.95002,120.5,ось дороги\n"
            runBlocking { koin.get<ImportRoverDistanceMarksUseCase>()(roadIds[0], rover.byteInputStream(), "rover.txt", ',', marks) }
        }
        // The first file is close to the mark, so it is accepted and stored.
        assertEquals(listOf(GnssPointImportState.SUCCESS), import("56.48001").single().errors)
        // a second file for the same mark, about 1 km off
        assertEquals(listOf(GnssPointImportState.COORDINATES_DISTANCE_INVALID), import("56.49").single().errors)
        runBlocking {
            val points = koin.get<DistanceMarkGnssPointRepository>().selectPointsByRoadObject(markId)
            // Still the first file's latitudes: the rejected file replaced none of the stored
            // points.
            assertEquals(listOf(56.48001, 56.48001), points.map { it.latitude })
            val errors = koin.get<DistanceMarkGnssErrorRepository>().selectListPipeErrorsByRoadObject(markId)
            // Only the second import's state remains. 56.49 - 56.48001 = 0.00999 deg of latitude
            // is about 1.11 km, the distance this check rejects.
            assertEquals(listOf(GnssPointImportState.COORDINATES_DISTANCE_INVALID), errors.map { it.gnssImportState })
        }
    }

    @Test
    fun anEmptyRoverFileIsImportedWithoutACharset() {
        // the bundled charset detector reports no charset for an empty file; UTF-8 is taken
        val (projectId, roadIds) = newProject("Р-1")
        // A mark exists, so an empty result can only come from the empty file.
        newDistanceMark(projectId, roadIds[0], km = 12, latitude = 56.48, longitude = 84.95)
        val marks = runBlocking { koin.get<DistanceMarkRepository>().selectAllByRoadId(roadIds[0]) }
        val result = runBlocking {
            koin.get<ImportRoverDistanceMarksUseCase>()(roadIds[0], "".byteInputStream(), "rover.txt", ',', marks)
        }
        // The empty file yields an empty result list rather than an exception.
        assertEquals(emptyList<Any>(), result)
    }
}
