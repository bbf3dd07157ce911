/*
 * Assembles the project part of an exchange export from the database. FillExchangeFromDbUseCase
 * holds five lookup use cases; when invoked, it switches to the IO dispatcher and hands itself to
 * fillExchangeFromDb, which reaches those members through a with block. That function loads the
 * project and roads and creates one trace UUID per found road. It asks the per-type export use
 * cases for each road's objects, then builds the ProjectStream tree, linking each road's path to
 * its trace by the shared UUID.
 */
package com.selleza.indorroad.domain.usecases.exchange.exp

import com.selleza.indorroad.common.toLong
import com.selleza.indorroad.domain.models.exchange.xml.project.Examination
import com.selleza.indorroad.domain.models.exchange.xml.project.ProjectStream
import com.selleza.indorroad.domain.models.exchange.xml.project.SpatialReference
import com.selleza.indorroad.domain.models.exchange.xml.project.common.ExternalId
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Guid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Name
import com.selleza.indorroad.domain.models.exchange.xml.project.common.UpdateTsFld
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Version
import com.selleza.indorroad.domain.models.exchange.xml.project.facilities.Facilities
import com.selleza.indorroad.domain.models.exchange.xml.project.facilities.abstractmark.AbstractMark
import com.selleza.indorroad.domain.models.exchange.xml.project.facilities.distacemark.DistanceMark
import com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe.Culvert
import com.selleza.indorroad.domain.models.exchange.xml.project.road.Paths
import com.selleza.indorroad.domain.models.exchange.xml.project.road.Roads
import com.selleza.indorroad.domain.models.exchange.xml.project.road.Traces
import com.selleza.indorroad.presentation.ui.export.exchange.RoadObjectsForExport
import com.selleza.indorroad.presentation.ui.export.exchange.exception.ExchangeExportException
import com.selleza.indorroad.utils.extensions.toExchangeStringFromUUID
import java.time.format.DateTimeFormatter
import java.util.UUID
import com.selleza.indorroad.feature.project.api.usecase.GetProjectByIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadByIdUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Members are internal rather than private so that the top-level fillExchangeFromDb, running with
 * this instance as receiver, can call them.
 */
class FillExchangeFromDbUseCase(
    internal val getAllPipeForExchangeExportUseCase: GetAllPipeForExchangeExportUseCase,
    internal val getAllAbstractMarkForExchangeExportUseCase: GetAllAbstractMarkForExchangeExportUseCase,
    internal val getAllDistanceMarkForExchangeExportUseCase: GetAllDistanceMarkForExchangeExportUseCase,
    internal val getProjectById: GetProjectByIdUseCase,
    internal val getRoadByIdUseCase: GetRoadByIdUseCase,
) {

    /**
     * roadIds lists the roads to export, and roadObjectBoolArr carries the object-type flags read
     * by RoadObjectsForExport. Throws ExchangeExportException.CantFoundProjectInDb when no project
     * has this id.
     */
    suspend operator fun invoke(
        projectId: Int, roadIds: IntArray,
        roadObjectBoolArr: BooleanArray,
    ): ProjectStream {
        // The database reads and the tree building run on the IO dispatcher, so a caller on the
        // main thread is not blocked by them.
        return withContext(Dispatchers.IO) {
            fillExchangeFromDb(
                roadObjectBoolArr,
                this@FillExchangeFromDbUseCase,
                projectId,
                roadIds,
            )
        }
    }

    companion object {
        private const val TAG = "FillExchangeFromDbUseCase"
    }
}

/**
 * Builds the project stream of an exchange document: the project card, the chosen roads with one
 * trace each, and the road objects flagged in roadObjectBoolArr (pipe, distance mark, abstract
 * mark) of every road.
 */
internal suspend fun fillExchangeFromDb(
    roadObjectBoolArr: BooleanArray,
    useCase: FillExchangeFromDbUseCase,
    projectId: Int,
    roadIds: IntArray,
): ProjectStream = with(useCase) {
    // A missing project aborts the whole export with an exception, whereas missing roads are only
    // dropped.
    val project = getProjectById(projectId) ?: throw ExchangeExportException.CantFoundProjectInDb
    val roadObjects = RoadObjectsForExport.toRoadObjects(roadObjectBoolArr)
    // Ids with no road are skipped, so roads can be shorter than roadIds: for ids [5, 7, 9] with 7
    // absent, roads holds two entries at indices 0 and 1, not 0 and 2.
    val roads = roadIds.toList().mapNotNull { getRoadByIdUseCase(it) }
    // Each road gets one trace; the road objects refer to their road through its trace GUID.
    val traceUUIDs = roads.map { UUID.randomUUID() }
    // Objects of all roads are gathered into one list per type, in road order, and end up in a
    // single facilities block rather than per road.
    val culverts = mutableListOf<Culvert.Items.Item>()
    val distanceMarks = mutableListOf<DistanceMark.Items.Item>()
    val abstractMarks = mutableListOf<AbstractMark.Items.Item>()
    // roadIx is the position in roads, which is also the position of that road's UUID in
    // traceUUIDs. Each export use case gets that index together with the full list.
    roads.forEachIndexed { roadIx, road ->
        if (roadObjects.pipe) {
            // Each type is queried only when its flag is set, so unchecked types cost no database
            // reads.
            culverts += getAllPipeForExchangeExportUseCase(roadIx, projectId, road.id, traceUUIDs)
        }
        if (roadObjects.distanceMark) {
            distanceMarks += getAllDistanceMarkForExchangeExportUseCase(roadIx, projectId, road.id, traceUUIDs)
        }
        if (roadObjects.abstractMark) {
            abstractMarks += getAllAbstractMarkForExchangeExportUseCase(roadIx, projectId, road.id, traceUUIDs)
        }
    }
    // Dates are written as a four-digit year, month and day joined by hyphens; the start date is
    // always written, the finish date only when present.
    val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    // The project's guid and externalId are the same string from project.externalId, and so are
    // each road's. Path and facilities ids are fresh random UUIDs on every call, so they differ
    // between two exports of the same data. Each trace's guid and externalId come from
    // traceUUIDs[roadIx], the value its path lists in traces. An unset flag makes its facility
    // list null, while a set flag with no objects gives an empty list. updateTsFld is omitted
    // whenever toLong yields null.
    ProjectStream(
        guid = Guid(project.externalId.toExchangeStringFromUUID()),
        externalId = ExternalId(project.externalId.toExchangeStringFromUUID()),
        spatialReference = SpatialReference(),
        projectName = Examination.ProjectName(name = project.name),
        projectDate = Examination.ProjectDate(dateStart = project.startDate.format(dateFormatter)),
        comment = Examination.Comment(project.startComment),
        dateFinishFld = project.finishDate?.let { Examination.DateFinishFld(it.format(dateFormatter)) },
        surveyIdFld = Examination.SurveyIdFld(surveyIdFld = project.surveyId),
        updateTsFld = project.updatedTs.toLong()?.let(::UpdateTsFld),
        roads = Roads(
            roads.mapIndexed { roadIx, road ->
                Roads.Road(
                    guid = Guid(road.externalId.toExchangeStringFromUUID()),
                    externalId = ExternalId(road.externalId.toExchangeStringFromUUID()),
                    name = Name(road.name),
                    paths = Paths(
                        listOf(
                            Paths.Path(
                                guid = Guid(UUID.randomUUID().toExchangeStringFromUUID()),
                                externalId = ExternalId(UUID.randomUUID().toExchangeStringFromUUID()),
                                name = Name(road.name),
                                traces = Paths.Path.Traces(listOf(Guid(traceUUIDs[roadIx].toExchangeStringFromUUID()))),
                                version = Version(),
                            )
                        )
                    ),
                    accountNumFld = Roads.Road.AccountNumFld(road.accountNumber),
                    cipherFld = Roads.Road.CipherFld(road.cipherId),
                    statusFld = Roads.Road.StatusFld(road.statusString),
                    categoryFld = Roads.Road.CategoryFld(road.categoryDescription),
                    classFld = Roads.Road.ClassFld(road.roadClass),
                    updateTsFld = road.updatedTs.toLong()?.let(::UpdateTsFld),
                    version = Version(),
                )
            }
        ),
        traces = Traces(
            roads.mapIndexed { roadIx, road ->
                Traces.Trace(
                    guid = Guid(traceUUIDs[roadIx].toExchangeStringFromUUID()),
                    externalId = ExternalId(traceUUIDs[roadIx].toExchangeStringFromUUID()),
                    name = Name(road.name),
                    content = Traces.Trace.Content(null, null, null, Version()),
                    version = Version(),
                )
            }
        ),
        facilities = Facilities(
            guid = Guid(UUID.randomUUID().toExchangeStringFromUUID()),
            externalId = ExternalId(UUID.randomUUID().toExchangeStringFromUUID()),
            lists = Facilities.Lists(
                culvert = if (roadObjects.pipe) Culvert(Culvert.Items(culverts)) else null,
                abstractMark = if (roadObjects.abstractMark) AbstractMark(AbstractMark.Items(abstractMarks)) else null,
                distanceMark = if (roadObjects.distanceMark) DistanceMark(DistanceMark.Items(distanceMarks)) else null,
            ),
            version = Version(),
        ),
        version = Version(),
    )
}
