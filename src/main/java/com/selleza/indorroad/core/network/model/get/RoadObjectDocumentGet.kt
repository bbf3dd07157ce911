/*
 * Describes a document attached to a road object as Gson reads it from server JSON, giving its
 * size, format, extension and type but not its content. The four nullable fields default to null,
 * and a key missing from the JSON leaves them null. The InfoObject GUID, ID and transaction time
 * override ServerResult members and go to its constructor, as in RoadFileGet.
 */
package com.selleza.indorroad.core.network.model.get

import com.google.gson.annotations.SerializedName
import com.selleza.indorroad.core.network.model.ServerResult

data class RoadObjectDocumentGet(
    @SerializedName("DocumentID") val documentId: Int,
    @SerializedName("RoadObjectID") val roadObjectId: Int,
    @SerializedName("RoadObjectTypeId") val roadObjectTypeId: Int,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Format") val format: Int,
    @SerializedName("FileExtension") val fileExtension: String? = null,
    @SerializedName("DataSize") val dataSize: Int,
    @SerializedName("DocumentType") val documentTypeId: Int? = null,
    @SerializedName("DocumentTypeDescription") val documentTypeDescription: String? = null,

    @SerializedName("InfoObjectTransactionTime") override val infoObjectTransactionTime: String,
    @SerializedName("InfoObjectGuid") override val infoObjectGuid: String,
    @SerializedName("InfoObjectID") override val infoObjectId: Int,
    @SerializedName("InfoObjectVersionID") val infoObjectVersionID: Int,
) : ServerResult(infoObjectId,infoObjectGuid,infoObjectTransactionTime) {
    companion object {
        private const val TAG = "RoadObjectDocumentGet"
    }
}
