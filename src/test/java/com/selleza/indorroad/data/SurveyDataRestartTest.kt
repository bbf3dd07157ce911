/*
 * Saves a project, a road and a pipe through use cases and marks the project and road active. It
 * then closes the database, ends and restarts the app in the same JVM, and reads everything back
 * through read-side use cases. The ids returned by the saves link the steps: the project id goes
 * into the road, and the pipe is later fetched by its id and expected to carry the road id.
 */
package com.selleza.indorroad.data

import androidx.test.core.app.ApplicationProvider
import com.selleza.indorroad.App
import com.selleza.indorroad.StopAppAfterTest
import com.selleza.indorroad.core.database.RoomDb
import com.selleza.indorroad.core.model.pipe.body.BodyMaterial
import com.selleza.indorroad.core.model.pipe.body.Section
import com.selleza.indorroad.domain.usecases.pipe.complex.UpsertPipeWithValidationUseCase
import com.selleza.indorroad.domain.usecases.project.complex.SaveProjectUseCase
import com.selleza.indorroad.domain.usecases.road.complex.SaveRoadUseCase
import com.selleza.indorroad.endAppProcess
import com.selleza.indorroad.feature.pipe.api.model.PipeSegmentsDefectsDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.AdditionalPipeInfoDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.MainPartDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.PortalDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeByIdWithSegmentsDefectsUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAndRoadUseCase
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetProjectAsActiveUseCase
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.impl.domain.usecase.SetRoadAsActiveUseCase
import com.selleza.indorroad.presentation.ui.project.card.ProjectCardUi
import com.selleza.indorroad.startHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.runBlocking

/** A project, a road and a pipe saved through the use cases the cards call are there after the app starts again. */
@RunWith(RobolectricTestRunner::class)
class SurveyDataRestartTest {
    private val host = startHost()

    @get:Rule
    val stopApp = StopAppAfterTest()

    @Test
    fun projectRoadAndPipeSurviveARestart() = runBlocking {
        val koin = GlobalContext.get()
        // getOrThrow rethrows a failed Result, so a failed save stops the test here rather than at
        // the later checks.
        val projectId = koin.get<SaveProjectUseCase>()(ProjectCardUi(name = "Проект 1")).getOrThrow()
        koin.get<SetProjectAsActiveUseCase>()(projectId, "")
        // data!! throws if the save returned no id.
        val roadId = koin.get<SaveRoadUseCase>()(RoadDomain(projectId = projectId, name = "Р-1", fullName = "Р-1")).data!!
        koin.get<SetRoadAsActiveUseCase>()(roadId)
        // No road id is passed here; the final checks expect the pipe to carry roadId, the road
        // made active just before. The segment length 12.0 and defect id 7 are the values checked
        // after the restart.
        val pipeId = koin.get<UpsertPipeWithValidationUseCase>()(
            pipeId = -1,
            surveyId = 1,
            mainPartState = MainPartDomain(additionalPipeInfo = AdditionalPipeInfoDomain(number = 1)),
            segmentState = listOf(SegmentDomain(sectionType = Section.ROUND, material = BodyMaterial.METAL, length = 12.0)),
            leftPortalState = PortalDomain(),
            rightPortalState = PortalDomain(),
            defectsList = listOf(PipeSegmentsDefectsDomain(waterPipeId = 0, defectId = 7)),
            pipePoints = emptyList(),
            locationState = null,
        ).getOrThrow()

        // The process ends (the database closes) and App starts again.
        koin.get<RoomDb>().close()
        // From here on, lookups go through GlobalContext again rather than the koin captured at
        // the start.
        endAppProcess()
        ApplicationProvider.getApplicationContext<App>().onCreate()

        // The active project and road are read back after the restart, so their names must come
        // from what was stored.
        val active = GlobalContext.get().get<GetActiveProjectAndRoadUseCase>()()
        assertEquals("Проект 1", active.activeProject?.name)
        assertEquals("Р-1", active.activeRoad?.name)
        val pipe = GlobalContext.get().get<GetPipeByIdWithSegmentsDefectsUseCase>()(pipeId)!!
        assertEquals(roadId, pipe.pipe.localRoadId)
        assertEquals(1, pipe.pipe.mainPart?.additionalPipeInfo?.number)
        assertEquals(12.0, pipe.segments.mainSegment.length)
        // Only the defect ids are compared, so the pipe must have exactly one defect, with id 7.
        assertEquals(listOf(7), pipe.defects.map { it.defectId })
    }
}
