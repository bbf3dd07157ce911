/*
 * Builds the exchange-export items for all abstract marks of one project road. For each mark it
 * fetches the attached media files, copies each one into the exchange folder through
 * ExchangeFileProvider, and records their relative paths in a media list. It then wraps the mark's
 * fields and that list into an AbstractMark item. Photos are handled before all other files, so
 * they come first in each media list. A file that fails to copy is logged and left out, while the
 * mark itself is still exported.
 */
package com.selleza.indorroad.domain.usecases.exchange.exp

import android.net.Uri
import android.util.Log
import com.selleza.indorroad.common.toLong
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.models.exchange.xml.project.common.ExternalId
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Guid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.MediaList
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Name
import com.selleza.indorroad.domain.models.exchange.xml.project.common.TraceGuid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.UpdateTsFld
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Version
import com.selleza.indorroad.domain.models.exchange.xml.project.facilities.abstractmark.AbstractMark
import com.selleza.indorroad.domain.usecases.documenttype.GetDocumentExchangeDescriptionByIdUseCase
import com.selleza.indorroad.domain.usecases.media.GetAbstractMarkFilesByIdUseCase
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.SelectAbstractMarksByProjectAndRoadUseCase
import com.selleza.indorroad.utils.extensions.toExchangeStringFromUUID
import java.util.UUID

class GetAllAbstractMarkForExchangeExportUseCase(
    private val exchangeFileProvider: ExchangeFileProvider,
    private val selectAbstractMarksByProjectAndRoadUseCase: SelectAbstractMarksByProjectAndRoadUseCase,
    private val getAbstractMarkFilesByIdUseCase: GetAbstractMarkFilesByIdUseCase,
    private val getDocumentExchangeDescriptionByIdUseCase: GetDocumentExchangeDescriptionByIdUseCase
) {
    companion object {
        private const val TAG = "GetAllAbstractMarkForExchangeExportUseCase"
    }

    /**
     * Returns one item per mark, in the order the select use case gives them, and an empty
     * selection gives an empty list. roadInDbIx must be a valid index into traceUUIDs, because
     * that lookup runs outside any try and an out-of-range index throws out of this call. Every
     * item built in one call gets the same trace guid.
     */
    suspend operator fun invoke(
        roadInDbIx: Int,
        projectId: Int,
        roadId: Int,
        traceUUIDs: List<UUID>
    ): List<AbstractMark.Items.Item> {
        val res = mutableListOf<AbstractMark.Items.Item>()
        val abstractMarks = selectAbstractMarksByProjectAndRoadUseCase(projectId, roadId)
        abstractMarks.forEach {
            Log.i(TAG, it.toString())
            val mediaList = mutableListOf<MediaList.Media>()
            // A null result here is treated as no media, so the mark is still exported with an
            // empty media list.
            val files = getAbstractMarkFilesByIdUseCase(it.id)
            // Photos go to one list, every other file type is exported as audio
            val photos = mutableListOf<MediaFileDomain>()
            val audios = mutableListOf<MediaFileDomain>()
            files?.forEach { file ->
                if (file.fileType == FileType.PHOTO) {
                    photos.add(file)
                } else {
                    audios.add(file)
                }
            }

            // Each photo is copied into the photo subfolder under the road and mark ids. The
            // recorded file name is the path relative to storeExchangeFolderPath: road 7, mark 12
            // and a saved file named a.jpg give /exchange/7/abstractMark/12/photo/a.jpg.
            photos.map { photo ->
                try {
                    // The saved Uri's last path segment becomes the file name. If it has none, the
                    // thrown exception falls into the catch below and this photo is skipped.
                    val file = exchangeFileProvider.saveFile(
                        "${exchangeFileProvider.storeExchangeFolderPath}/exchange/$roadId/abstractMark/${it.id}/photo",
                        Uri.parse(photo.uri)
                    )
                    // guid and externalId carry the same converted UUID, and documentType is null
                    // for abstract-mark media. The timestamp element is left null when
                    // createdTs.toLong() gives null.
                    mediaList.add(
                        MediaList.Media(
                            guid = Guid(photo.externalId.toExchangeStringFromUUID()),
                            externalId = ExternalId(photo.externalId.toExchangeStringFromUUID()),
                            fileName = MediaList.Media.FileName(
                                "/exchange/$roadId/abstractMark/${it.id}/photo/${
                                    file.lastPathSegment ?: throw Exception(
                                        "так не должно было быть"
                                    )
                                }"
                            ),
                            documentType = null,
                            fileType = MediaList.Media.FileType(photo.fileType.exchangeDescription),
                            updateTsFld = photo.createdTs.toLong()?.let {
                                UpdateTsFld(it)
                            }
                        )
                    )
                } catch (e: Exception) {
                    // Catching per file keeps one failed copy from stopping the remaining media or
                    // the mark itself.
                    Log.e(TAG, "abst. mark photo: $e")
                }
            }
            // These are the same steps as for photos, but into the audio subfolder. Every
            // non-photo type lands here, and fileType still carries that file's own
            // exchangeDescription.
            audios.map { audio ->
                try {
                    val file = exchangeFileProvider.saveFile(
                        "${exchangeFileProvider.storeExchangeFolderPath}/exchange/$roadId/abstractMark/${it.id}/audio",
                        Uri.parse(audio.uri)
                    )
                    mediaList.add(
                        MediaList.Media(
                            guid = Guid(audio.externalId.toExchangeStringFromUUID()),
                            externalId = ExternalId(audio.externalId.toExchangeStringFromUUID()),
                            fileName = MediaList.Media.FileName(
                                "/exchange/$roadId/abstractMark/${it.id}/audio/${
                                    file.lastPathSegment ?: throw Exception(
                                        "так не должно было быть"
                                    )
                                }"
                            ),
                            documentType = null,
                            fileType = MediaList.Media.FileType(audio.fileType.exchangeDescription),
                            updateTsFld = audio.createdTs.toLong()?.let {
                                UpdateTsFld(it)
                            }
                        )
                    )
                } catch (e: Exception) {
                    Log.e(TAG, "abst. mark audio: $e")
                }
            }

            // Missing description, longitude or latitude become null elements, and a missing name
            // is exported as noName. toList gives the item its own copy of the collected media.
            // Version is built with its defaults, and a null from updatedTs.toLong() leaves the
            // timestamp out.
            res.add(
                AbstractMark.Items.Item(
                    guid = Guid(it.externalId.toExchangeStringFromUUID()),
                    externalId = ExternalId(it.externalId.toExchangeStringFromUUID()),
                    traceGuid = TraceGuid(
                        traceUUIDs[roadInDbIx].toExchangeStringFromUUID()
                    ),
                    name = Name(
                        it.name
                            ?: "noName"
                    ),
                    description = it.description?.let { description ->
                        AbstractMark.Items.Item.Description(
                            description
                        )
                    },
                    longitude = it.longitude?.let { longitude ->
                        AbstractMark.Items.Item.Longitude(
                            longitude
                        )
                    },
                    latitude = it.latitude?.let { latitude ->
                        AbstractMark.Items.Item.Latitude(
                            latitude
                        )
                    },
                    mediaList = MediaList(mediaList.toList()),
                    updateTsFld = it.updatedTs.toLong()?.let { updatedTS ->
                        UpdateTsFld(
                            updatedTS
                        )
                    },
                    version = Version()
                )
            )
        }

        return res
    }
}
