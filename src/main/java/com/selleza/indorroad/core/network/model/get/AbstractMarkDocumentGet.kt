/*
 * Holds one document record attached to a mark, as Gson reads it from server JSON; the InfoObject
 * ID, GUID and transaction time are also passed up to the ServerResult constructor.
 */
package com.selleza.indorroad.core.network.model.get

import com.google.gson.annotations.SerializedName
import com.selleza.indorroad.core.network.model.ServerResult

/**
 * Gson fills fields by reflection, so a missing JSON key leaves its field null or 0 whatever the
 * Kotlin type says.
 */
data class AbstractMarkDocumentGet(

    @SerializedName("DocumentID")
    val documentId: Int,

    @SerializedName("GeoMarkerId")
    val abstractMarkObjectId: Int,

    @SerializedName("Name")
    val name: String? = null,

    @SerializedName("Format")
    val format: Int,

    @SerializedName("FileExtension")
    val fileExtension: String? = null,

    @SerializedName("DataSize")
    val dataSize: Int,

    @SerializedName("InfoObjectTransactionTime")
    override val infoObjectTransactionTime: String,

    @SerializedName("InfoObjectGuid")
    override val infoObjectGuid: String,

    @SerializedName("InfoObjectID")
    override val infoObjectId: Int,

    @SerializedName("InfoObjectVersionID")
    val infoObjectVersionID: Int,
) : ServerResult(infoObjectId, infoObjectGuid, infoObjectTransactionTime)
