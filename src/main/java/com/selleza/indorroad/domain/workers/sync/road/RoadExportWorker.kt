package com.selleza.indorroad.domain.workers.sync.road

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.selleza.indorroad.IndorRoadPreferences
import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.repositories.DocumentTypeRepository
import com.selleza.indorroad.domain.repositories.RestRepository
import com.selleza.indorroad.domain.usecases.network.ObserveNetworkConnectionUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import com.selleza.indorroad.feature.export.impl.domain.ExportRepository
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import java.net.ConnectException
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class RoadExportWorker(
    private val dataStore: DataStore<IndorRoadPreferences>,
    internal val context: Context,
    workerParameters: WorkerParameters,
    internal val audioRepository: AudioRepository,
    internal val documentTypeRepository: DocumentTypeRepository,
    private val exportRepository: ExportRepository,
    internal val pipeRepository: PipeRepository,
    internal val abstractMarkRepository: AbstractMarkRepository,
    internal val distanceMarkRepository: DistanceMarkRepository,
    internal val restRepository: RestRepository,
    internal val distanceMarkGnssPointRepository: DistanceMarkGnssPointRepository,
    observeNetworkConnectionUseCase: ObserveNetworkConnectionUseCase,
) : CoroutineWorker(context, workerParameters) {

    /**
     * The input keys fall back to -1 when absent, and doWork rejects any negative id before
     * exporting.
     */
    val activeProjectId: Int = inputData.getInt("PROJECT_ID", -1)
    private val activeRoadId: Int = inputData.getInt("ROAD_ID", -1)
    private val isNetworkAvailable: Flow<Boolean> = observeNetworkConnectionUseCase()
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        failWorker(throwable.message.toString())
    }
    /**
     * With the SupervisorJob, a failed async does not cancel the scope itself; the failure is
     * rethrown by await.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler)

    override suspend fun doWork(): Result {
        try {
            val asyncWork = scope.async {
                // Epoch milliseconds when the run starts, handed to startWorker.
                val atmDate = Date().time
                startWorker(atmDate)
                // An empty network flow yields null and the export goes on; only an explicit false
                // aborts it.
                if (isNetworkAvailable.firstOrNull() == false) {
                    throw ConnectException("Отсутствует подключение к интернету")
                }
                if (activeProjectId < 0) {
                    throw IllegalArgumentException("Не выбран активный проект")
                }
                if (activeRoadId < 0) {
                    throw IllegalArgumentException("Не выбрана активная дорога")
                }
                val defaultFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

                // A missing PROJECT_TOKEN aborts before any export; otherwise every request gets
                // the "Bearer " prefixed value.
                val token =
                    "Bearer " + (inputData.getString("PROJECT_TOKEN") ?: throw IllegalArgumentException(
                        "Отсутствует токен"
                    ))
                Log.i(tag, "=============================== ТРУБЫ =======================================")
                // The sections run one after another, so all pipes finish before abstract marks
                // start. Items within a section are exported concurrently, and awaitAll rethrows
                // the first failure.
                exportRepository.selectPipesForExport(activeProjectId, activeRoadId).map { pipeState ->
                    async { exportPipe(pipeState, this@RoadExportWorker, token, defaultFormatter) }
                }.awaitAll()
                Log.i(tag, "===============================  END  =======================================")

                Log.i(tag, "==========================  АБСТРАКТНЫЕ МЕТКИ  ================================")
                abstractMarkRepository.selectAllByProjectAndRoad(activeProjectId, activeRoadId).map { amState ->
                    async { exportAbstractMark(this@RoadExportWorker, token, amState, defaultFormatter) }
                }.awaitAll()
                Log.i(tag, "===============================  END  =======================================")

                Log.i(tag, "==========================  КМ СТОЛБЫ  ===================================")
                distanceMarkRepository.selectByProjectAndRoad(activeProjectId, activeRoadId).map { kmState ->
                    async { exportDistanceMark(this@RoadExportWorker, token, kmState, defaultFormatter) }
                }.awaitAll()
                Log.i(tag, "===============================  END  =======================================")

                finishWorker()
                // This returns from the async block only; doWork returns it through await.
                return@async Result.success()
            }
            return asyncWork.await()
        } catch (e: Throwable) {
            failWorker(e.message.toString())
            return Result.failure()
        }
    }

    companion object {
        internal val tag: String = RoadExportWorker::class.java.simpleName
    }
}
