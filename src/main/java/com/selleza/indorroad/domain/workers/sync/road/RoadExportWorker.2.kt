package com.selleza.indorroad.domain.workers.sync.road

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import kotlinx.coroutines.joinAll

class RoadExportWorker(
    context: Context,
    params: WorkerParameters,
    private val audioRepository: AudioRepository,
    private val pipeRepository: PipeRepository,
    private val abstractMarkRepository: AbstractMarkRepository,
    private val distanceMarkRepository: DistanceMarkRepository
) : CoroutineWorker(
    context,
    params
) {

    private suspend fun uploadAudio(
        id: Int, token: String, roadObjectServerId: Int, roadObjectType: RoadObjectType,
        roadObjectClass: Int? = null, documentLinkClass: Int? = null
    ) {
        // The when is used as a value, so adding a RoadObjectType stops compiling until a branch
        // is added here.
        val dbFiles = when (roadObjectType) {
            RoadObjectType.PIPE -> audioRepository.selectFilesByPipeId(id)
            RoadObjectType.ABSTRACT_MARK -> audioRepository.selectFilesByAbstractMarkId(id)
            RoadObjectType.DISTANCE_MARK -> audioRepository.selectFilesByDistanceMarkId(id)
        }


        // One job is started per file, so this object's audio files upload concurrently instead of
        // one after another.
        val jobs = dbFiles.map { dbFile ->
            upsertFileAsync(
                dbFile = dbFile,
                token = token,
                serverId = roadObjectServerId,
                roadObjectType = roadObjectType,
                folderName = "Аудио",
                format = RoadDocumentFormat.OLE,
                roadObjectClass = roadObjectClass,
                documentLinkClass = documentLinkClass
            )
        }

        // joinAll suspends until every upload job has finished, so this returns only after all
        // files are handled. With no files it returns at once.
        jobs.joinAll()
    }

    private suspend fun uploadPhoto(
        id: Int, token: String, serverId: Int, roadObjectType: RoadObjectType,
        roadObjectClass: Int? = null, documentLinkClass: Int? = null
    ) {
        // Photos come from each object type's own repository, while audio for every type comes
        // from audioRepository.
        val dbFiles = when (roadObjectType) {
            RoadObjectType.PIPE -> pipeRepository.selectFilesByPipeId(id)
            RoadObjectType.ABSTRACT_MARK -> abstractMarkRepository.selectFilesByAbstractMarkId(id)
            RoadObjectType.DISTANCE_MARK -> distanceMarkRepository.selectFilesByDistanceMarkId(id)
        }

        // The folder name is read from the IMAGE format's description, so the folder and format
        // cannot drift apart.
        val jobs = dbFiles.map { dbFile ->
            upsertFileAsync(
                dbFile = dbFile,
                token = token,
                serverId = serverId,
                roadObjectType = roadObjectType,
                folderName = RoadDocumentFormat.IMAGE.description,
                format = RoadDocumentFormat.IMAGE,
                roadObjectClass = roadObjectClass,
                documentLinkClass = documentLinkClass
            )
        }

        jobs.joinAll()
    }

}
