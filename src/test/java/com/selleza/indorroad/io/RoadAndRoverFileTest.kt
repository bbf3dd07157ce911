package com.selleza.indorroad.io

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.selleza.indorroad.core.model.GnssPointImportState
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.distancemark.complex.ImportRoverDistanceMarksUseCase
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.presentation.ui.road.imports.road.ImportRoadUiState
import com.selleza.indorroad.presentation.ui.road.imports.road.RoadImportViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Files from the device: a list of roads, and a rover's GNSS points for a distance mark. */
@RunWith(RobolectricTestRunner::class)
class RoadAndRoverFileTest : AppTest() {

    @Test
    fun roadsFromAFile() {
        val (projectId, _) = newProject()
        val vm = koin.get<RoadImportViewModel> {
            parametersOf(SavedStateHandle(mapOf("PROJECT_ID" to projectId, "PROJECT_NAME" to "Проект")))
        }
        vm.importRoadsFromFile("А-100\nА-200\n".byteInputStream(), Uri.parse("file:///roads.txt")).awaitMain()
        val list = (vm.uiState.value.importState as ImportRoadUiState.Success).list
        assertEquals(listOf("А-100", "А-200"), list)

        vm.addNewRoadsIntoDb(list).awaitMain()
        val roads = runBlocking { koin.get<RoadRepository>().getRoadsByProjectId(projectId) }
        assertEquals(listOf("А-100", "А-200"), roads.map { it.name }.sorted())
    }

    @Test
    fun roverPointsOfADistanceMark() {
        val (projectId, roadIds) = newProject("Р-1")
        val markId = newDistanceMark(projectId, roadIds[0], km = 12, latitude = 56.48, longitude = 84.95)
        val marks = runBlocking { koin.get<DistanceMarkRepository>().selectAllByRoadId(roadIds[0]) }
        val rover = "1,km12_1,56.48001,84.95001,120.0,ось дороги\n2,km12_2,56.48002,84.95002,120.5,ось дороги\n"

        val result = runBlocking {
            koin.get<ImportRoverDistanceMarksUseCase>()(roadIds[0], rover.byteInputStream(), "rover.txt", ',', marks)
        }
        assertEquals(listOf(GnssPointImportState.SUCCESS), result.single().errors)
        val points = runBlocking { koin.get<DistanceMarkGnssPointRepository>().selectPointsByRoadObject(markId) }
        assertEquals(2, points.size)
    }
}
