/*
 * Holds one file returned by the server, with its content as the string read from the JSON "Image"
 * key, filled in by Gson from the annotated keys. The three InfoObject values override
 * ServerResult members and are also passed to its constructor.
 */
package com.selleza.indorroad.core.network.model.get

import com.google.gson.annotations.SerializedName
import com.selleza.indorroad.core.network.model.ServerResult

data class RoadFileGet(
    @SerializedName(value = "ObjectId", alternate = ["Id"]) val id: Int,
    @SerializedName("DocumentId") val documentId: Int,
    @SerializedName("DocumentType") val documentType: String,
    @SerializedName("Folder") val folder: String,
    @SerializedName("Image") val base64File: String,
    @SerializedName("Name") val name: String,

    @SerializedName("InfoObjectGuid") override val infoObjectGuid: String,
    @SerializedName("InfoObjectID") override val infoObjectId: Int,
    @SerializedName("InfoObjectTransactionTime") override val infoObjectTransactionTime: String,
    @SerializedName("InfoObjectVersionID") val infoObjectVersionID: Int,
) : ServerResult(infoObjectId,infoObjectGuid,infoObjectTransactionTime)
